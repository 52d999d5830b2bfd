#!/bin/bash
# Build step (run by Maven at generate-sources): unpacks the AARs onto the class path,
# compiles the app's and the AARs' resources with aapt into one R, writes each R2 as a
# copy of R, and tells Robolectric where the resources and the manifest are.
set -e
base="$1"; target="$2"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(); pkgs=""
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -qo "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*')
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$target/classes" && unzip -qo "$j" -x 'META-INF/*'); done
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
# R packages the code imports besides the manifest's own
pkgs="com.tencent.ep.feeds:com.quarivik.base:com.tencent.wifisdk:com.tencent.ep.adaptimpl:app.wifi.ui:base.config.res:raltara.ui.base:tmsdk.wifi.ui$pkgs"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$fw" -F "$target/resources.ap_" -J "$target/generated-sources/r" --extra-packages "$pkgs"
r="$target/generated-sources/r/com/tencent/wifiexplore/R.java"
for p in app raltara.ui.base tmps.wifi.res wifi wifi.connect.ui; do
  d="$target/generated-sources/r/${p//.//}"; mkdir -p "$d"
  sed -e "s/^package com\.tencent\.wifiexplore;/package $p;/" -e "s/public final class R {/public final class R2 {/" "$r" > "$d/R2.java"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tencent.wifiexplore
P
