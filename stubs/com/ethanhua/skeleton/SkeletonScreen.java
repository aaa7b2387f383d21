// Stand-in for Skeleton (com.ethanhua:skeleton; not served): a placeholder shown in place of a view while it loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
