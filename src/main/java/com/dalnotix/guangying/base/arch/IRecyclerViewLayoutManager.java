/*
 * Lets callers turn scrolling on or off per axis and get the underlying RecyclerView layout
 * manager to install.
 */
package com.dalnotix.guangying.base.arch;

import androidx.recyclerview.widget.RecyclerView;

public interface IRecyclerViewLayoutManager {

    void setScrollHorizontally(boolean scrollHorizontally);

    void setScrollVertically(boolean scrollVertically);

    RecyclerView.LayoutManager getLayoutManager();

}
