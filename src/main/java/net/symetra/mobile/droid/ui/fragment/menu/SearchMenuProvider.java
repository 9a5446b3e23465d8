/*
 * Builds a collapsible search action whose SearchView is created each time the menu is built. A
 * query listener set beforehand is attached to that view, then onSearchViewCreated lets subclasses
 * add their own listeners before the item is added.
 */
package net.symetra.mobile.droid.ui.fragment.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.activity.base.BaseActivity;

/**
 * A menu with one search action. The query listener set before the menu is built is attached to
 * the search view when it is made.
 */
public class SearchMenuProvider implements MenuProvider {

    /**
     * Replaced on every onCreateMenu call; it is null until the menu is first built.
     */
    private SearchView searchView;
    private SearchView.OnQueryTextListener queryTextListener;

    public void setSearchTextQueryListener(SearchView.OnQueryTextListener listener) {
        this.queryTextListener = listener;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        searchView = new SearchView(BaseActivity.mActivity);
        // A listener set after this point does not reach an already built view; it applies only
        // from the next menu build.
        searchView.setOnQueryTextListener(queryTextListener);
        onSearchViewCreated(searchView);
        menu.add(Menu.NONE, R.id.menu_search, Menu.NONE, R.string.search)
                .setIcon(R.drawable.ic_search)
                .setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }

    protected void onSearchViewCreated(SearchView searchView) {
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Taps are not consumed here; expanding the search view is left to the framework.
        return false;
    }
}
