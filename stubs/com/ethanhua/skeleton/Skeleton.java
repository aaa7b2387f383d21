// Stand-in for Skeleton (com.ethanhua:skeleton; not served): entry point that starts a skeleton for a list.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /** bind */
    public static RecyclerViewSkeletonScreen.Builder a(RecyclerView recyclerView) {
        return bind(recyclerView);
    }
}
