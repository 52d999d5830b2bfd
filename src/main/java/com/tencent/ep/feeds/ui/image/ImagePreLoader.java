/*
 * Prefetches images for the list positions just ahead of the current one, in the scroll direction.
 * trigPreload compares the new position with the last one to choose a direction and a window of
 * maxPreload positions. preload trims that window against the range it loaded last time and
 * against the item count. The provider then turns each position's image models into IPicasso
 * requests, and fetch is called on each.
 */
package com.tencent.ep.feeds.ui.image;

import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;

import java.util.List;

public class ImagePreLoader<T> {

    public static final String TAG = "ImagePreLoader";

    public interface ImagePreloadModelProvider<U> {

        List<U> getImagePreloadItems(int position);

        IPicasso getImagePreloadRequestCreator(int trigPosition, int imgPreloadPos, U model);
    }

    public final ImagePreloadModelProvider imagePreloadModelProvider;

    public final int maxPreload;

    /**
     * Starts at 0, so a first trigPreload at position 0 does nothing.
     */
    public int lastTrigPosition = 0;
    public int lastStart;
    public int lastEnd;

    public ImagePreLoader(ImagePreloadModelProvider provider, int maxPreload) {
        imagePreloadModelProvider = provider;
        this.maxPreload = maxPreload;
    }

    private void preload(int start, int end, int imgNum) {
        // Start or end are padded to 0 and size.
        int tmpStart = start;
        int tmpEnd = end;
        if (start < end) {
            // Forward example: maxPreload 5, state all 0, trigger 3 with 20 items gives start 4
            // and end 9, loads 4 to 8 and stores 4 and 9. A next trigger of 4 gives start 5 and
            // end 10, but tmpStart becomes 9, so only position 9 is loaded.
            tmpStart = Math.max(lastEnd, start);
            tmpEnd = end;
        } else {
            // Backward example: after the state above, moving from 4 to 3 gives start 2 and end
            // -3. The range becomes 0 to 2 exclusive, so positions 1 and then 0 are loaded.
            tmpEnd = Math.min(lastStart, start);
            tmpStart = end;
        }
        tmpEnd = Math.min(imgNum, tmpEnd);
        tmpStart = Math.min(imgNum, Math.max(0, tmpStart));

        if (start < end) {
            for (int i = tmpStart; i < tmpEnd; i++) {
                List<T> preloadModels = imagePreloadModelProvider.getImagePreloadItems(i);
                preloadAdapterPosition(preloadModels, i, true);
            }
        } else {
            for (int i = tmpEnd - 1; i >= tmpStart; i--) {
                List<T> preloadModels = imagePreloadModelProvider.getImagePreloadItems(i);
                preloadAdapterPosition(preloadModels, i, false);
            }
        }

        lastStart = tmpStart;
        lastEnd = tmpEnd;
    }

    private void preloadAdapterPosition(List<T> items, int trigPosition, boolean isStart) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Images within one position are fetched first to last when scrolling forward and last to
        // first when scrolling back; imgPos is the image's list index either way.
        int next = isStart ? 0 : items.size() - 1;
        for (int i = 0; i < items.size(); i++) {
            preloadItem(trigPosition, next, items.get(next));

            if (isStart) {
                next++;
            } else {
                next--;
            }
        }
    }

    private void preloadItem(int trigPosition, int imgPos, T model) {
        if (model == null) {
            return;
        }
        IPicasso requestCreator = imagePreloadModelProvider.getImagePreloadRequestCreator(trigPosition, imgPos, model);
        if (requestCreator == null) {
            return;
        }
        requestCreator.fetch();
    }

    public void trigPreload(int trigPosition, int imgNum) {
        if (lastTrigPosition == trigPosition) {
            return;
        }

        int start = 0;
        if (trigPosition > lastTrigPosition) {
            start = trigPosition + 1;
        } else {
            start = trigPosition - 1;
        }

        int end = (trigPosition > lastTrigPosition) ? (start + maxPreload) : (start - maxPreload);
        preload(start, end, imgNum);
        lastTrigPosition = trigPosition;
    }
}
