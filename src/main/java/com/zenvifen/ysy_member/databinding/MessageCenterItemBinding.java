/*
 * Fills one message-list row from a MessageCenterBean: avatar image, unread badge, title, time and
 * content. setMessage (or setVariable with BR.message) stores the bean, subscribes to its property
 * notifications and sets the item bit; onChangeMessage maps each property to its own bit.
 * executeBindings snapshots and clears dirtyFlags, reads only the properties whose masks match,
 * and then writes the matching views. The badge's text and visibility are both derived from the
 * unread count. dirtyFlags is the shared state between these methods and is read and written under
 * synchronized(this).
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.model.MessageCenterBean;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.RoundImageView;

public class MessageCenterItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions, so they are found by id and stored in slots
        // 6 and 7.
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.spaceView, 6);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.rootLayout, 7);
    }

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout unreadLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final TextView unreadCount;
    @Nullable
    private MessageCenterBean message;
    /**
     * Stored bits 0x1 to 0x20 follow onChangeMessage and 0x40 is full refresh; 0x80 to 0x400 are
     * only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View spaceView;

    public MessageCenterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: bound views at 0 to 5 and the two id-only views at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImage = (RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.unreadLayout = (LinearLayout) bindings[0];
        this.unreadLayout.setTag(null);
        this.unreadCount = (TextView) bindings[2];
        this.unreadCount.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[7];
        this.spaceView = (View) bindings[6];
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone passes every mask used in executeBindings (0x43, 0x45, 0x49, 0x51, 0x61),
            // so every view is rewritten.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((MessageCenterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable MessageCenterBean message) {
        // Listener slot 0 moves to the new bean, so its notifications reach onFieldChange as
        // localFieldId 0; a null bean leaves nothing registered there.
        updateRegistration(0, message);
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((MessageCenterBean) object, fieldId);
        }
        return false;
    }

    /**
     * Property bits: 6 to 0x2 (avatar), 140 to 0x4 (unread count), 134 to 0x8 (time), 135 to 0x10
     * (title), BR.content to 0x20 (content), and 0 to 0x1 for all of them.
     */
    private boolean onChangeMessage(MessageCenterBean MessageCenterBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.content) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes made during this pass queue
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        int messageUnReadCount = 0;
        java.lang.String messageAvatar = null;
        java.lang.String messageTime = null;
        boolean messageUnReadCountInt1 = false;
        MessageCenterBean message = this.message;
        java.lang.String messageUnReadCountInt1String = null;
        boolean messageUnReadCountInt1Int99 = false;
        int messageUnReadCountInt1Int1VISIBLEMessageUnReadCountInt1Int1INVISIBLE = 0;


        // 0x7f covers every stored bit, so reads are skipped entirely when nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x45 is item, unread-count property and full refresh; badge text and badge
            // visibility are both derived under it.
            if ((dirtyFlags & 0x45L) != 0) {
                if (message != null) {
                    // read message.unReadCount
                    messageUnReadCount = message.getUnReadCount();
                }
                // read message.unReadCount > 0
                messageUnReadCountInt1 = (messageUnReadCount) > (0);
                // read message.unReadCount > 99
                messageUnReadCountInt1Int99 = (messageUnReadCount) > (99);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (messageUnReadCountInt1) {
                        // 0x100 and 0x80 record the greater-than-zero branch on the local copy;
                        // they do not reach the stored field.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (messageUnReadCountInt1Int99) {
                        // 0x400 selects the ellipsis text and 0x200 the numeric text, so the
                        // numeric string is built only when it will be shown.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read message.unReadCount > 0 ? VISIBLE : GONE
                messageUnReadCountInt1Int1VISIBLEMessageUnReadCountInt1Int1INVISIBLE = (messageUnReadCountInt1) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (message != null) {
                    // read message.avatar
                    messageAvatar = message.getAvatar();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (message != null) {
                    // read message.time
                    messageTime = message.getTime();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read String.valueOf(message.unReadCount)
            messageUnReadCountInt1String = java.lang.String.valueOf(messageUnReadCount);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // read message.unReadCount > 99 ? @string/ellipsis : String.valueOf(message.unReadCount)
            messageUnReadCountInt1String = (messageUnReadCountInt1Int99) ? (unreadCount.getResources().getString(R.string.ellipsis)) : (messageUnReadCountInt1String);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Runs on item, avatar-property or full-refresh changes; with a null message the
            // adapter receives null.
            ViewBindingAdapters.loadAvatarImage(this.avatarImage, messageAvatar);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.unreadCount, messageUnReadCountInt1String);
            // A count of 0, or a null message, sets GONE, so the badge takes no space; any
            // positive count makes it VISIBLE.
            this.unreadCount.setVisibility(messageUnReadCountInt1Int1VISIBLEMessageUnReadCountInt1Int1INVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, messageContent);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, messageTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
    }

    @NonNull
    public static MessageCenterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a root without this layout's tag by throwing a RuntimeException that includes
        // the actual tag.
        if (!"layout/item_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCenterItemBinding(bindingComponent, view);
    }
}
