/*
 * Keeps one socket session with the chat server per application. start opens a socket and hands it
 * to a daemon thread, which signs in, stores the identity the server returned, then reads and
 * dispatches packets until the socket is replaced or fails. Every write goes through one
 * single-thread executor, so packets never interleave on the stream. Commands take a serial from a
 * shared counter and wait in the pending map until their answer, a write failure, the timeout or
 * the end of the session removes them. Incoming messages and receipts update the message store
 * first, then notify handlers and file listeners on the main thread.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garterex.config.Constants;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.recentchat.RecentChatViewRefreshers;
import com.garterex.oa.util.LogUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The RIM chat session: one socket to the chat server, signed in with the user's account. It
 * sends commands (answers come back by serial) and messages, and handles what the server sends:
 * incoming messages are stored, acknowledged, put in the recent-chat list and handed to the
 * registered MessageEventHandlers; receipts update the stored send status. Listeners and callbacks
 * are called on the main thread.
 */
public class RimClient {

    /** How long a command waits for its answer, in milliseconds. */
    public static final long COMMAND_TIMEOUT = 15000;

    /**
     * Replaced, and the old session stopped, whenever getInstance is called with a different
     * application context.
     */
    private static RimClient instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps packets whole on the stream, and makes stop's logout and close run after writes
     * already queued.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Shared by the login and every command; incrementAndGet starts at 1, which keeps 0 free for
     * onCommand to read as "no serial".
     */
    private final AtomicLong serials = new AtomicLong();
    /**
     * An entry is removed exactly once, by the answer, a write error, the timeout or failPending,
     * whichever comes first; only that remover sees it, so callback or failure runs at most once.
     */
    private final Map<Long, Pending> pending = new ConcurrentHashMap<Long, Pending>();
    private final List<MessageEventHandler> messageHandlers = new CopyOnWriteArrayList<MessageEventHandler>();
    private final List<FileTransferListener> fileListeners = new CopyOnWriteArrayList<FileTransferListener>();

    /**
     * Session token: each session thread compares its own socket with this field, and once start
     * or stop replaces it the old thread stops reading and leaves shared state alone.
     */
    private volatile Socket socket;
    /**
     * Set only after a successful sign-in; null means no usable session.
     */
    private volatile DataOutputStream out;
    private volatile boolean online;
    private volatile String lastError;

    /**
     * Either callback may be null; a null one is skipped.
     */
    private static class Pending {
        final CommandCallback callback;
        final FailureCallback failure;

        Pending(CommandCallback callback, FailureCallback failure) {
            this.callback = callback;
            this.failure = failure;
        }
    }

    /**
     * The session of the running application; a new application (as in a fresh test) ends the
     * old session and gets a new one.
     */
    public static synchronized RimClient getInstance(Context context) {
        // Uses the given context itself when it has no application context.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // Compared by identity, so only the very same application context reuses the session.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.stop();
            }
            instance = new RimClient(app);
        }
        return instance;
    }

    private RimClient(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Why the last sign-in or connection ended, or null.
     */
    public String getLastError() {
        return lastError;
    }

    /**
     * Ends any running session, then connects and signs in on a background thread and keeps
     * reading what the server sends until the connection ends.
     */
    public synchronized void start(final String host, final int port, final String account, final String password) {
        // Runs first so the old session's waiting commands fail and its socket is closed before
        // the new one exists.
        stop();
        final Socket s = new Socket();
        // Set before the thread starts, so a stop or start called even during connect already
        // invalidates this session.
        socket = s;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runSession(s, host, port, account, password);
            }
        }, "rim-client");
        thread.setDaemon(true);
        thread.start();
    }

    private void runSession(Socket s, String host, int port, String account, String password) {
        try {
            s.connect(new InetSocketAddress(host, port), Constants.CONNECT_TIMEOUT);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            DataOutputStream o = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            Command login = new Command(Command.LOGIN);
            // The login takes a serial but is not put in pending; its answer is read right here,
            // before the dispatch loop starts.
            login.setSerial(serials.incrementAndGet());
            login.setStringAttribute(1, account);
            login.setStringAttribute(2, password);
            login.write(o);
            Packet answer = Packet.read(in);
            // Any first packet that is not a SUCCESS command counts as a refusal; the reason comes
            // from ATTR_REASON, or "bad answer" when the packet is no command.
            if (!(answer instanceof Command) || ((Command) answer).getCommandType() != Command.SUCCESS) {
                lastError = answer instanceof Command ? ((Command) answer).getStringAttribute(Command.ATTR_REASON) : "bad answer";
                LogUtil.d("RIM sign-in refused: " + lastError);
                s.close();
                return;
            }
            Command result = (Command) answer;
            // Stored before the dispatch loop starts, because onMessage reads the IM number back
            // to address its receipts.
            RosterService.newInstance(context).setMyInfo(result.getStringAttribute(1), result.getStringAttribute(2),
                    result.getStringAttribute(3));
            // Locked like start and stop: if either ran during sign-in, socket no longer holds s,
            // so this session quits without publishing its stream and the finally block closes s.
            synchronized (this) {
                if (socket != s) {
                    return;
                }
                out = o;
                online = true;
            }
            lastError = null;
            LogUtil.d("RIM signed in as " + result.getStringAttribute(1));
            // Packet.read blocks; after a stop, the writer closes the socket, the read throws, and
            // the catch below ignores it because socket has changed.
            while (socket == s) {
                dispatch(Packet.read(in));
            }
        } catch (IOException e) {
            // Errors after replacement come from the deliberate close and are not recorded.
            if (socket == s) {
                lastError = e.toString();
                LogUtil.print(e);
            }
        } finally {
            // Only the current session resets online and out and fails pending commands; a
            // replaced one would otherwise clear the new session's state.
            if (socket == s) {
                online = false;
                out = null;
                failPending(new IOException("connection closed"));
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Signs out and closes the connection; commands waiting for an answer fail.
     */
    public synchronized void stop() {
        // Taken and cleared at once, so any sendCommand or sendMessage after this returns sees the
        // client offline.
        final Socket s = socket;
        final DataOutputStream o = out;
        socket = null;
        out = null;
        online = false;
        failPending(new IOException("signed out"));
        if (s != null) {
            // Queued on the writer so logout follows writes already queued and the close comes
            // after the logout.
            writer.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (o != null) {
                            new Command(Command.LOGOUT).write(o);
                        }
                    } catch (IOException ignored) {
                    }
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
            });
        }
    }

    private void failPending(final Throwable t) {
        // ConcurrentHashMap allows removing while iterating; an entry answered or timed out in the
        // meantime gives null from remove and is not failed twice.
        for (Long serial : pending.keySet()) {
            final Pending p = pending.remove(serial);
            if (p != null && p.failure != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        p.failure.onFailure(t);
                    }
                });
            }
        }
    }

    /**
     * Sends a command; its answer goes to callback, a failure to send or a missing answer (after
     * COMMAND_TIMEOUT) to failure.
     */
    public void sendCommand(final Command command, CommandCallback callback, final FailureCallback failure) {
        // Read once; the queued write keeps using this stream even if stop clears the field
        // meanwhile.
        final DataOutputStream o = out;
        if (!online || o == null) {
            // Posted rather than called, so failure always runs later on the main thread; the
            // command gets no serial here.
            if (failure != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        failure.onFailure(new IOException("not connected to the chat server"));
                    }
                });
            }
            return;
        }
        final long serial = serials.incrementAndGet();
        command.setSerial(serial);
        // Registered before the write is queued, so an answer cannot arrive before its entry
        // exists.
        pending.put(serial, new Pending(callback, failure));
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    command.write(o);
                } catch (IOException e) {
                    fail(serial, e);
                }
            }
        });
        // Always scheduled; when the answer came first, fail finds nothing. Example: an answer at
        // 3 s removes the entry, so at 15 s remove returns null and nothing is posted.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fail(serial, new TimeoutException("no answer from the chat server"));
            }
        }, COMMAND_TIMEOUT);
    }

    private void fail(long serial, final Throwable t) {
        final Pending p = pending.remove(serial);
        if (p != null && p.failure != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    p.failure.onFailure(t);
                }
            });
        }
    }

    /**
     * Sends a message (already stored by the caller). When it cannot be sent its stored status
     * becomes SendFail and the handlers hear of it.
     */
    public void sendMessage(final Message message) {
        // Messages get no serial and no pending entry; success is learned only from receipts
        // handled in onReceipt.
        final DataOutputStream o = out;
        if (!online || o == null) {
            deliverFailed(message);
            return;
        }
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    message.write(o);
                } catch (IOException e) {
                    LogUtil.print(e);
                    deliverFailed(message);
                }
            }
        });
    }

    private void deliverFailed(final Message message) {
        // Runs on whichever thread found the failure (caller, writer or reader) before the
        // handlers are told.
        MessageService.newMessageService(context).updateStatus(message.getId(), MessageSendStatusEnum.SendFail);
        final String session = message.getStringAttribute(Message.ATTR_SESSION_ID);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageEventHandler h : messageHandlers) {
                    h.onDeliverFailedMessage(message);
                }
                // A session id marks a file message; its file listeners get onError with only the
                // session and message id set.
                if (session != null) {
                    FileTransferInfo info = new FileTransferInfo(session, message.getId());
                    for (FileTransferListener l : fileListeners) {
                        l.onError(info);
                    }
                }
            }
        });
    }

    /**
     * Packets of any other type are read and dropped.
     */
    private void dispatch(Packet packet) throws IOException {
        if (packet instanceof Command) {
            onCommand((Command) packet);
        } else if (packet instanceof Message) {
            onMessage((Message) packet);
        } else if (packet instanceof MessageReceipt) {
            onReceipt((MessageReceipt) packet);
        }
    }

    private void onCommand(final Command command) {
        // Serial 0 marks a packet that answers nothing. An answer whose entry already timed out
        // also finds no entry and falls through, so it is dropped unless it is a friend request.
        final Pending p = command.getSerial() == 0 ? null : pending.remove(command.getSerial());
        if (p != null) {
            if (p.callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        p.callback.onResult(command);
                    }
                });
            }
            return;
        }
        if (command.getCommandType() == Command.FRIEND_REQUEST && command.getByteArrayAttribute(1) != null) {
            WaitContactInfo info = new WaitContactInfo();
            info.decodeBody(new PacketBuffer(command.getByteArrayAttribute(1)));
            RosterService.newInstance(context).onFriendRequestReceived(info);
        }
    }

    private void onMessage(final Message message) throws IOException {
        MessageService messageService = MessageService.newMessageService(context);
        // Built before the duplicate check, so a message that is already stored is still
        // acknowledged but not stored or announced again.
        MessageReceipt receipt = new MessageReceipt(message.getId(), MessageReceipt.CLIENT_RECEIVED);
        receipt.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
        receipt.setTo(message.getFrom());
        // Null once the session is ending; then the message is still stored, but no receipt goes
        // out.
        DataOutputStream o = out;
        if (messageService.exists(message.getId())) {
            if (o != null) {
                writeReceipt(receipt, o);
            }
            return;
        }
        final ImMessage imm = ImMessage.fromMessage(message, false);
        // Store and recent-chat list are updated on the reader thread before the receipt is queued
        // and the handlers are posted.
        messageService.saveMessage(imm, message);
        RecentChatService.newRecentChatService(context).onMessage(imm, true);
        if (o != null) {
            writeReceipt(receipt, o);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageEventHandler h : messageHandlers) {
                    // Each handler is guarded so one that throws does not keep the others or the
                    // recent-chat refresh from running.
                    try {
                        h.onReceiveMessage(imm);
                    } catch (Exception e) {
                        LogUtil.print(e);
                    }
                }
                RecentChatViewRefreshers.getInstance().fireRecentChatViewRefreshed(imm.getMsgOwn(), imm.getMsgFromComponentId());
            }
        });
    }

    /**
     * A failed receipt write is only logged; nothing retries it.
     */
    private void writeReceipt(final MessageReceipt receipt, final DataOutputStream o) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    receipt.write(o);
                } catch (IOException e) {
                    LogUtil.print(e);
                }
            }
        });
    }

    private void onReceipt(final MessageReceipt receipt) {
        MessageService messageService = MessageService.newMessageService(context);
        final ImMessage stored = messageService.getMessage(receipt.getMessageId());
        switch (receipt.getReceiptType()) {
            case MessageReceipt.SERVER_RECEIVED: {
                // Only Sending moves to SendSuccess_c2s, so a late server receipt never lowers
                // SendSuccess_c2c or overwrites SendFail or cancel.
                if (stored != null && stored.getSendStatus() == MessageSendStatusEnum.Sending) {
                    messageService.updateStatus(receipt.getMessageId(), MessageSendStatusEnum.SendSuccess_c2s);
                }
                final Message m = stored == null ? null : stored.getMessage();
                // Handlers are told even when the status did not change, but only when the stored
                // packet can still be decoded.
                if (m == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MessageEventHandler h : messageHandlers) {
                            h.onServerReceiptMessage(m);
                        }
                        String session = m.getStringAttribute(Message.ATTR_SESSION_ID);
                        if (session != null) {
                            FileTransferInfo info = new FileTransferInfo(session, m.getId());
                            info.setFileName(m.getStringAttribute(Message.ATTR_FILE_NAME));
                            info.setMimeType(m.getStringAttribute(Message.ATTR_MIME));
                            info.setFileSize(m.getLongAttribute(Message.ATTR_FILE_SIZE));
                            for (FileTransferListener l : fileListeners) {
                                // Reports the whole file as sent in one step (size of size) and
                                // then complete.
                                l.onData(info, info.getFileSize(), info.getFileSize());
                                l.onComplete(info);
                            }
                        }
                    }
                });
                break;
            }
            case MessageReceipt.CLIENT_RECEIVED:
                // Set whatever the stored status was, and even when no stored row exists; the
                // handlers get the receipt itself.
                messageService.updateStatus(receipt.getMessageId(), MessageSendStatusEnum.SendSuccess_c2c);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MessageEventHandler h : messageHandlers) {
                            h.onClientReceiptMessage(receipt);
                        }
                    }
                });
                break;
            case MessageReceipt.DELIVER_FAILED:
                // Needs the stored packet, since deliverFailed reads the message id and session
                // attribute from it.
                if (stored != null && stored.getMessage() != null) {
                    deliverFailed(stored.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void addMessageEventHandler(MessageEventHandler handler) {
        // Adding the same handler again is ignored; the copy-on-write list lets main-thread loops
        // iterate while handlers are added or removed.
        if (handler != null && !messageHandlers.contains(handler)) {
            messageHandlers.add(handler);
        }
    }

    public void removeMessageEventHandler(MessageEventHandler handler) {
        messageHandlers.remove(handler);
    }

    public void addFileTransferListener(FileTransferListener listener) {
        if (listener != null && !fileListeners.contains(listener)) {
            fileListeners.add(listener);
        }
    }

    public void removeFileTransferListener(FileTransferListener listener) {
        fileListeners.remove(listener);
    }
}
