/*
 * Fetches image bytes through an HTTP downloader and decodes them into one bitmap or a list of
 * sprite frames for a BitmapHunter. loadBitmap gets the stream, decodeStream optionally runs a
 * bounds-only pass to pick a sample size and then the real decode, and decode or decodeSprite crop
 * the result. A failed decode evicts the URI from the disk cache. Bitmaps replaced by crops are
 * recycled, so callers must use only the bitmaps returned.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DecodingRequestHandler extends BitmapHunter {

    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";
    /**
     * Built in the constructor from the context and stats of the inherited image manager.
     */
    public final Downloader downloader;

    public DecodingRequestHandler(Action action) {
        super(action);
        downloader = new HttpDownloader(imageManager.context, imageManager.stats);
    }

    @Override
    public Bitmap decode(Request data) throws IOException{

        Bitmap bitmap = loadBitmap(data);
        // A center crop to the target size is applied only for requests with onlyScaleDown set and
        // only when needsCenterCrop says the bitmap requires it.
        if (data.onlyScaleDown && needsCenterCrop(bitmap)){
            bitmap = centerCrop(bitmap);
        }
        return bitmap;
    }

    @Override public List<Bitmap> decodeSprite(Request data) throws Exception{
        //解析雪碧图
        Log.i("JOHNDOE", "decodeSpritBitmap");
        List<Bitmap> spriteBitmap = new ArrayList<>();
        Bitmap bmp = loadBitmap(data);
        if (bmp == null){
            return null;
        }
        int h = bmp.getHeight();
        // Frames are stacked vertically, each realH = h / spriteCount rows high; integer division
        // drops leftover rows, so h = 1000 and spriteCount = 3 give frames starting at rows 0, 333
        // and 666, and row 999 is never used.
        int realH = h / spriteCount;
        for (int i = 0; i < spriteCount; i++) {
            Bitmap ref;
            int realW = bmp.getWidth();
            if(needsAspectCrop(bmp)){
                //按比例裁剪
                if(realW*data.rotationScale < realH ){
                    // Keeps the full width and only the top cutHeight rows of the frame; with
                    // rotationScale 1, realW 200 and realH 300, 200 < 300, so cutHeight is 200 and
                    // the frame's bottom 100 rows are dropped.
                    int cutHeight = (int)(realW*data.rotationScale);
                    ref = Bitmap.createBitmap(bmp, 0, i * realH, realW, cutHeight);
                    Log.e("Picasso","该图较长，纵向裁剪掉图片下部");
                    Log.e("Picasso","cutHeight="+cutHeight+",cutWidth="+realW+" .realH="+realH+",realW="+realW+" .tarH="+ data.targetHeight+",tarW="+ data.targetWidth );
                }else{
                    //高较短，宽较大的情况
                    int offWidth = (int)(realW - realH/data.rotationScale)/2;
                    // Equal strips are cut from both sides; with rotationScale 1, realW 400 and
                    // realH 300, offWidth = (400 - 300) / 2 = 50, so the kept region spans x 50 to
                    // 349, 300 pixels wide.
                    ref = Bitmap.createBitmap(bmp, 0+offWidth, i * realH, realW-offWidth*2, realH);
                    Log.e("Picasso","该图较宽，横向裁剪掉两边");
                    Log.e("Picasso","cutHeight="+realH+",cutWidth="+(realW-offWidth*2)+" .realH="+realH+",realW="+realW+" .tarH="+ data.targetHeight+",tarW="+ data.targetWidth );
                }
            }else{
                ref = Bitmap.createBitmap(bmp, 0, i * realH, realW, realH);
            }

            if (data.onlyScaleDown && needsCenterCrop(ref)) {
                ref = centerCrop(ref);
            }
            // A null or already recycled frame is skipped rather than added to the list.
            if (ref == null || ref.isRecycled()) {
                continue;
            }
            spriteBitmap.add(ref);
        }
        // The source is recycled unless createBitmap returned it as one of the frames, which can
        // happen when a frame covers the whole bitmap unchanged.
        if (!spriteBitmap.contains(bmp)) {
            bmp.recycle();
        }

        return spriteBitmap;
    }


    /**
     * Returns null when the downloader gives no response or no stream; any exception during
     * decoding is rethrown as an IOException after the URI is evicted from the disk cache, and the
     * stream is closed in every case.
     */
    public Bitmap loadBitmap(Request data) throws IOException { // 加载图片数据
        Downloader.Response response = downloader.load(data.uri, loadPolicy);
        if (response == null) {
            return null;
        }
        InputStream is = response.getStream();
        if (is == null) {
            return null;
        }

        // 解码失败时把该图从磁盘缓存中移除
        Bitmap bitmap = null;
        try {
            bitmap = decodeStream(is, data);
            if (bitmap == null) {
                if (downloader instanceof HttpDownloader) {
                    ((HttpDownloader) downloader).evictFromDisk(data.uri);
                }
            }
        } catch (Exception ex) {
            if (downloader instanceof HttpDownloader) {
                ((HttpDownloader) downloader).evictFromDisk(data.uri);
            }
            throw new IOException("Failed to decode stream.");
        } finally {
            Utils.closeQuietly(is);
        }
        return bitmap;
    }

    /**
     * Picks the largest centred region of source that has the target's aspect ratio, comparing
     * ratios by cross-multiplication; for a 400x300 source and a 100x100 target, 400*100 >
     * 100*300, so width = 300*100/100 = 300, height 300, x = 50, y = 0.
     */
    public Bitmap centerCrop(Bitmap source) {
        int sw = source.getWidth();
        int sh = source.getHeight();

        int dw = request.targetWidth;
        int dh = request.targetHeight;

        int x, y, width, height;
        if (sw * dh < dw * sh) {
            width = sw;
            height = sw * dh / dw;
            x = 0;
            y = (sh - height) / 2;
        } else if (sw * dh > dw * sh) {
            width = sh * dw / dh;
            height = sh;
            x = (sw - width) / 2;
            y = 0;
        } else {
            width = sw;
            height = sh;
            x = 0;
            y = 0;
        }

        float sx = dw * 1.0f / width;
        float sy = dh * 1.0f / height;
        Matrix m = null;
        // A scaling matrix is used only when the region is larger than the target on some axis; in
        // the example sx = sy = 100/300, about 0.33, while ratios of 1 or more leave the region at
        // its own size.
        if (sx < 1.0f || sy < 1.0f) {
            m = new Matrix();
            m.preScale(sx, sy);
        }
        Bitmap middle = Bitmap.createBitmap(source, x, y, width, height,  m, true);
        // The source is recycled only when a new bitmap was made, since createBitmap may hand back
        // the source itself.
        if (middle != source) {
            source.recycle();
        }

        return middle;
    }

    /*
    方法说明：
        输入图片流 输出bitmap 在这里主要完成了bitmapFactory 解码 前的操作
        主要是inSampleSize 缩放系数的计算
        和流的处理--markInputStream
        inJustDecodeBounds 在这里处理
     */
    public Bitmap decodeStream(InputStream stream, Request data) throws IOException {

        // Wrapping the stream is what lets it be rewound after the bounds-only decode below.
        MarkableInputStream inputStream = new MarkableInputStream(stream);
        BitmapFactory.Options options = BitmapHunter.createBitmapOptions(data);
        if (data.hasSize()) {
            inputStream.allowMarksToExpire(false);
            // The mark taken here is the point reset(mark) returns to after the bounds pass, and
            // the mark is kept from expiring until then.
            long mark = inputStream.savePoint(65536);
            // With inJustDecodeBounds set, this first decode only fills in the image dimensions,
            // which the sample-size helpers read; sprite requests use the variant that also takes
            // spriteCount.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            if(isSprite){
                BitmapHunter.calculateSpriteInSampleSize(data, options, spriteCount);
            }else{
                BitmapHunter.calculateInSampleSize(data, options);
            }
            inputStream.reset(mark);
            inputStream.allowMarksToExpire(true);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        // A null result becomes an IOException, which loadBitmap turns into a disk-cache eviction.
        if (bitmap == null) {
            throw new IOException("Failed to decode stream.");
        }
        return bitmap;
    }
}
