// Stand-in for the ad SDK's ad server (com.qq.e, not served): reads the ads of each position from a
// data file that a user can edit (stubs/ads/ads.txt, or the file named by the system property
// "stubs.ads.file"). One ad a line, fields separated by '|':
// posId | title | description | iconUrl | imageUrl | app (0/1) | appStatus | patternType | videoSeconds
// In the URLs, ${server} stands for the stand-in server (stubs/server), which serves stubs/server/files.
package com.qq.e.tg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AdStore {

    public static final String FILE_PROPERTY = "stubs.ads.file";

    /** One line of the data file. */
    public static final class Ad {
        public String posId;
        public String title;
        public String desc;
        public String iconUrl;
        public String imgUrl;
        public boolean app;
        public int appStatus;
        public int patternType;
        public int videoSeconds;
    }

    private AdStore() {
    }

    public static File dataFile() {
        return new File(System.getProperty(FILE_PROPERTY, "stubs/ads/ads.txt"));
    }

    /** The ads of the position, in file order, at most count of them (count <= 0: all). */
    public static List<Ad> adsFor(String posId, int count) {
        List<Ad> result = new ArrayList<>();
        File file = dataFile();
        if (posId == null || !file.isFile()) {
            return result;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null && (count <= 0 || result.size() < count)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                if (f.length < 2 || !posId.equals(f[0].trim())) {
                    continue;
                }
                Ad ad = new Ad();
                ad.posId = posId;
                ad.title = field(f, 1);
                ad.desc = field(f, 2);
                ad.iconUrl = expand(field(f, 3));
                ad.imgUrl = expand(field(f, 4));
                ad.app = "1".equals(field(f, 5));
                ad.appStatus = number(field(f, 6));
                ad.patternType = number(field(f, 7));
                ad.videoSeconds = number(field(f, 8));
                result.add(ad);
            }
        } catch (IOException e) {
            return result;
        }
        return result;
    }

    private static String field(String[] f, int i) {
        return i < f.length ? f[i].trim() : "";
    }

    /** "${server}" in an image URL stands for the stand-in server's address (setting shark.server). */
    private static String expand(String url) {
        return url.replace("${server}", System.getProperty("shark.server", "127.0.0.1:8765"));
    }

    private static int number(String s) {
        try {
            return s.isEmpty() ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
