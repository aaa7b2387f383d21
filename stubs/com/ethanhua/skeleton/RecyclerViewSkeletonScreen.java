// Stand-in for Skeleton (com.ethanhua:skeleton; not served): show gives the list a placeholder adapter of N rows of the given layout
// (plain, no shimmer animation); hide gives it back its own adapter.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final RecyclerView.Adapter<?> mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new PlaceholderAdapter(builder.mItemCount, builder.mItemResID);
        mFrozen = builder.mFrozen;
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        // setAdapter also lifts the layout suppression of show.
        mRecyclerView.setAdapter(mActualAdapter);
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mCount;
        private final int mLayout;

        PlaceholderAdapter(int count, int layout) {
            mCount = count;
            mLayout = layout;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        private boolean mShimmer = true;
        private int mItemCount = 10;
        private int mItemResID;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The list's own adapter, put back by hide. */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /** adapter */
        public Builder j(RecyclerView.Adapter<?> adapter) {
            return adapter(adapter);
        }

        /** shimmer: whether the rows shimmer; this stand-in draws them still either way. */
        public Builder q(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** frozen: the list takes no layout passes (no scrolling) while the placeholder shows. */
        public Builder o(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        /** count: how many placeholder rows. */
        public Builder m(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        /** load: the layout of one placeholder row. */
        public Builder p(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }

        /** show */
        public RecyclerViewSkeletonScreen r() {
            return show();
        }
    }
}
