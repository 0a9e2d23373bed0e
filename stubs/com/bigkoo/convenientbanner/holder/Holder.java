// Stand-in for the convenientbanner library, which no registry serves: the holder that makes and fills one banner page.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    /** Makes the page's view. */
    View createView(Context context);

    /** Fills the page made by createView with the item at position. */
    void UpdateUI(Context context, int position, T data);
}
