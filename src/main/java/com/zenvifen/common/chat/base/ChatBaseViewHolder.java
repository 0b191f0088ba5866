package com.zenvifen.common.chat.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 
 * 视图包装基类
 * 
 * @param <T>
 *            数据类型
 */
public abstract class ChatBaseViewHolder<T> {
	protected Context context;// Context上下文
	protected int position;// 位置
	protected View rootView;// 根View

	public ChatBaseViewHolder(Context context) {
		this.context = context;
		// Runs in the base constructor: getLayoutId() and the hooks execute before subclass field
		// initialisers.
		this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		if (rootView != null) {
			onViewCreated();
			onViewBound();
			// The tag lets adapters recover this holder from a recycled convertView.
			rootView.setTag(this);
		}
	}

	/**
	 * 获取位置
	 * 
	 * @return
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * 获取根View
	 * 
	 * @return
	 */
	public View getRootView() {
		return rootView;
	}

	/**
	 * 获取控件布局的ID
	 * 
	 * @return
	 */
	protected abstract int getLayoutId();

	/**
	 * View创建完毕触发
	 */
	protected void onViewCreated() {

	}

	/**
	 * View绑定完毕触发
	 */
	protected void onViewBound() {

	}

	/**
	 * 子视图被点击触发
	 * 
	 * @param view
	 * @param position
	 */
	protected void dispatchChildViewClick(View view, int position) {
		dispatchChildViewClick(view, position, null);
	}

	/**
	 * 绑定数据
	 * 
	 * @param data
	 */
	protected abstract void bindData(T data);

	/**
	 * 子视图被点击触发
	 * 
	 * @param view
	 * @param position
	 * @param data
	 */
	protected abstract void dispatchChildViewClick(View view, int position, Object data);
}
