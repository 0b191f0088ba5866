/*
 * Holds the selected order tab index, 0 by default, and notifies data binding through a literal
 * property id when it changes.
 */
package com.zenvifen.ysy_member.business.order.viewmodel;

import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;

public class OrderTabViewModel extends BaseViewModel {

    private int tab = 0;

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
        notifyPropertyChanged(63);
    }
}
