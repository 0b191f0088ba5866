/*
 * Fans each incoming chat message out to every registered listener through one lazily created,
 * process-wide dispatcher. Listeners register and unregister by reference. dispatchMessage then
 * calls each of them in registration order, synchronously on the caller's thread.
 */
package com.zenvifen.common.chat;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageDispatcher {
    private static ChatMessageDispatcher instance;
    /**
     * Duplicate adds are ignored, so each listener is notified at most once per message.
     */
    private List<ChatMessageReceivedListener> listeners=new ArrayList<ChatMessageReceivedListener>();

    private ChatMessageDispatcher(){}

    /**
     * Synchronized so two concurrent first calls cannot create two instances.
     */
    public static synchronized ChatMessageDispatcher getInstance(){
        if(instance==null){
            instance=new ChatMessageDispatcher();
        }
        return instance;
    }

    public void addChatMessageReceivedListener(ChatMessageReceivedListener listener){
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    public void removeChatMessageReceivedListener(ChatMessageReceivedListener listener){
        if(listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    public void dispatchMessage(EMMessage messages){
        for(ChatMessageReceivedListener msgListener:listeners){
            msgListener.onMessageReceived(messages);
        }
    }

    public interface ChatMessageReceivedListener {
        void onMessageReceived(EMMessage message);
    }
}
