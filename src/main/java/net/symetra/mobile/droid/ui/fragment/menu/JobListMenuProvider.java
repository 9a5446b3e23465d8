package net.symetra.mobile.droid.ui.fragment.menu;

import androidx.appcompat.widget.SearchView;

/**
 * The search menu of the job lists, which also tells the list when the search view closes.
 */
public class JobListMenuProvider extends SearchMenuProvider {

    private SearchView.OnCloseListener closeListener;

    public void setSearchViewClosedListener(SearchView.OnCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    protected void onSearchViewCreated(SearchView searchView) {
        searchView.setOnCloseListener(closeListener);
    }
}
