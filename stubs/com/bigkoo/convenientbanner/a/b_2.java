// Stand-in for the convenientbanner library, which no registry serves: the holder that makes and fills one banner page.
package com.bigkoo.convenientbanner.a;

import android.content.Context;
import android.view.View;

public interface b_2<T> {
    /** Makes the page's view. */
    View a(Context context);

    /** Fills the page made by a(Context) with the item at position. */
    void a(Context context, int position, T data);
}
