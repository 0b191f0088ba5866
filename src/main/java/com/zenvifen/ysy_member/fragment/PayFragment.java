/*
 * Declares an abstract BaseFragment subtype that adds no members.
 */
package com.zenvifen.ysy_member.fragment;

import com.zenvifen.ysy_member.base.fragment.BaseFragment;

public abstract class PayFragment extends BaseFragment {
}
