// Stand-in for Skeleton (com.ethanhua:skeleton; not served): show puts the given layout in the view's place in its parent (plain,
// no shimmer animation); hide puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mSourceView;
    private final int mSkeletonResID;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mSourceView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mSourceView.getParent();
        if (parent == null) return;
        if (mSkeletonView == null) {
            // The inflated layout is reused on every later show and goes into the parent as it is;
            // the library wraps it in a ShimmerLayout when shimmer is on.
            mSkeletonView = LayoutInflater.from(mSourceView.getContext()).inflate(mSkeletonResID, parent, false);
        }
        int index = parent.indexOfChild(mSourceView);
        ViewGroup.LayoutParams lp = mSourceView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, lp);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) return;
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(mSkeletonView);
        ViewGroup.LayoutParams lp = mSkeletonView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(mSourceView, index, lp);
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;
        private boolean mShimmer = true;

        public Builder(View view) {
            mView = view;
        }

        /** The layout shown in the view's place. */
        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /** load */
        public Builder j(int skeletonLayoutResID) {
            return load(skeletonLayoutResID);
        }

        /** Whether the placeholder shimmers; this stand-in draws it still either way. */
        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** shimmer */
        public Builder k(boolean shimmer) {
            return shimmer(shimmer);
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }

        /** show */
        public ViewSkeletonScreen l() {
            return show();
        }
    }
}
