/*
 * Exposes which adapter position is pinned and where its header is drawn.
 */
package com.evvaza.xhtz.view.pinnedheader;

import android.graphics.Rect;

public interface IPinnedHeaderDecoration {
    int getPinnedHeaderPosition();

    Rect getPinnedHeaderRect();
}
