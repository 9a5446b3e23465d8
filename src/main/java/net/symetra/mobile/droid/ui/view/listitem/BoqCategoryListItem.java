package net.symetra.mobile.droid.ui.view.listitem;

import net.symetra.mobile.droid.model.BoqCategory;
import net.symetra.mobile.droid.ui.view.listitem.base.SelectableListItem;

/**
 * A BOQ category row that can be picked or unpicked.
 */
public class BoqCategoryListItem extends SelectableListItem {
    public final BoqCategory category;

    public BoqCategoryListItem(BoqCategory category, boolean isSelected) {
        super(isSelected);
        this.category = category;
    }

    public void deselect() {
        setSelected(false);
    }
}
