package com.soltelor.dotmind.modules.pageadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Replicate {@link androidx.recyclerview.widget.RecyclerView}'s behavior for use in View Pager's
 * Most interaction methods defined in {@link PagerAdapter} are {@code final}, except the methods
 * which should be implemented to adapt data to individual views ({@link #onCreateViewHolder(ViewGroup)} and
 * {@link #onBindViewHolder(RecycledPagerAdapter.ViewHolder, int)})
 *
 * @param <VH> The type of {@link ViewHolder}
 */
public abstract class RecycledPagerAdapter<VH extends RecycledPagerAdapter.ViewHolder> extends PagerAdapter {

      /**
       * Holders removed by destroyItem wait here for reuse, which works only while every page has
       * the same view type.
       */
      Queue<VH> destroyedItems = new LinkedList<>();

      @Override
      @SuppressWarnings("unchecked")
      public final Object instantiateItem(ViewGroup container, int position) {
            // A reused holder is attached first and then rebound to the new position.
            VH holder = destroyedItems.poll();
            if(holder!=null) {
                  container.addView(holder.itemView);
                  onBindViewHolder(holder, position);
            } else {
                  // A new holder is bound before it is attached, so its first layout already shows
                  // the page's data.
                  holder = onCreateViewHolder(container);
                  onBindViewHolder(holder, position);
                  container.addView(holder.itemView);
            }
            // The holder itself is the page key that destroyItem and isViewFromObject receive
            // back.
            return holder;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final void destroyItem(ViewGroup container, int position, Object object) {
            VH holder = (VH)object;
            container.removeView(holder.itemView);
            // Recycled rather than dropped, so the next instantiateItem skips onCreateViewHolder.
            destroyedItems.add(holder);
      }

      @Override
      public final boolean isViewFromObject(View view, Object object) {
            ViewHolder holder = (ViewHolder)object;
            // A page matches only the exact view object held by its holder.
            return holder.itemView == view;
      }

      /**
       * Callback method; implement viewgroup-specific actions here, runs only if recycleable viewholder hasn't been found
       * @param parent viewgroup to bind children view to
       * @return viewholder
       */
      public abstract VH onCreateViewHolder(ViewGroup parent);

      /**
       * Callback method; implement common actions between viewgroup-type here
       */
      public abstract void onBindViewHolder(VH holder, int position);


      public static abstract class ViewHolder {
            final View itemView;

            public ViewHolder(View itemView) {
                  this.itemView = itemView;
            }
      }
}
