/*
 * Stand-in for the RIM chat server, which can't be had here. A small working replacement on
 * loopback that speaks the app's RIM packets (com.garterex.im.protocol.packet): it keeps users and
 * their friend requests, signs users in, looks users up, and relays each message to its receiver
 * (or to a group's members), keeping it until the receiver connects. JDK only; the tests and the
 * launcher start it and point com.garterex.config.Constants at it.
 */
package stubserver.im;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat server replacement. Wire format (the app's Packet classes): each packet is a frame, an
 * int length then a type byte (1 command, 2 message, 3 receipt) and the body; strings and byte
 * arrays are an int length (-1 for null) and the bytes (UTF-8 for strings); commands and messages
 * end with typed attributes (int count, then kind byte 1 string / 2 int / 3 long / 4 bytes, int
 * key, value).
 *
 * <p>Usage: {@code ChatServer s = ChatServer.start(0); s.addUser("1001", "alice", "pw", "Alice",
 * "254700000001"); ... s.port(); ... s.stop();}
 */
public class ChatServer {

    // packet types
    static final byte TYPE_COMMAND = 1;
    static final byte TYPE_MESSAGE = 2;
    static final byte TYPE_RECEIPT = 3;
    // command types
    static final int FAIL = 0;
    static final int SUCCESS = 1;
    static final int LOGIN = 100;
    static final int FRIEND_DETAIL = 101;
    static final int ADD_FRIEND = 102;
    static final int FRIEND_REQUEST = 103;
    static final int LOGOUT = 104;
    static final int ATTR_REASON = 9;
    // receipt types
    static final int SERVER_RECEIVED = 1;
    static final int CLIENT_RECEIVED = 2;
    static final int DELIVER_FAILED = 3;

    static final int MAX_FRAME = 16 * 1024 * 1024;

    /** A user the server knows. */
    public static class User {
        public final String imNumber;
        public final Set<String> accounts = new LinkedHashSet<String>();
        public volatile String password;
        public volatile String nickName;
        public volatile String mobile;
        /** IM numbers this user asked to add. */
        public final Set<String> requested = Collections.synchronizedSet(new LinkedHashSet<String>());
        /** IM numbers that asked to add this user. */
        public final Set<String> requestedBy = Collections.synchronizedSet(new LinkedHashSet<String>());
        /** Frames kept until the user connects. */
        final List<byte[]> queue = new ArrayList<byte[]>();

        User(String imNumber) {
            this.imNumber = imNumber;
        }
    }

    private final ServerSocket serverSocket;
    private final Map<String, User> users = new ConcurrentHashMap<String, User>();
    private final Map<String, String> accountIndex = new ConcurrentHashMap<String, String>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
    private final Map<String, Set<String>> groups = new ConcurrentHashMap<String, Set<String>>();
    private final Set<Session> allSessions = Collections.synchronizedSet(new LinkedHashSet<Session>());
    private volatile boolean running = true;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    private ChatServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /**
     * Starts a server on 127.0.0.1 at the given port (0: any free port).
     */
    public static ChatServer start(int port) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        final ChatServer server = new ChatServer(ss);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                server.acceptLoop();
            }
        }, "chat-server-accept");
        t.setDaemon(true);
        t.start();
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public String host() {
        return "127.0.0.1";
    }

    /**
     * Closes the server and every connection.
     */
    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (allSessions) {
            for (Session s : allSessions) {
                s.close();
            }
            allSessions.clear();
        }
        sessions.clear();
    }

    /**
     * Adds (or updates) a user: IM number (the app's user id), the account it signs in with,
     * password (plain; the MD5 of it is accepted as well), nickname and mobile. The IM number and
     * the mobile also work as accounts.
     */
    public User addUser(String imNumber, String account, String password, String nickName, String mobile) {
        User u = users.get(imNumber);
        if (u == null) {
            u = new User(imNumber);
            users.put(imNumber, u);
        }
        u.password = password;
        u.nickName = nickName;
        u.mobile = mobile;
        addAccount(imNumber, imNumber);
        addAccount(imNumber, account);
        addAccount(imNumber, mobile);
        return u;
    }

    /**
     * Lets the user sign in (and be found) by another account name as well.
     */
    public void addAccount(String imNumber, String account) {
        User u = users.get(imNumber);
        if (u != null && account != null && account.length() > 0) {
            u.accounts.add(account);
            accountIndex.put(account.toLowerCase(Locale.ROOT), imNumber);
        }
    }

    public User getUser(String imNumber) {
        return users.get(imNumber);
    }

    /**
     * Defines a group: messages to PeerId(groupId, any domain) go to these members.
     */
    public void addGroup(String groupId, String... members) {
        Set<String> set = Collections.synchronizedSet(new LinkedHashSet<String>());
        Collections.addAll(set, members);
        groups.put(groupId, set);
    }

    /**
     * True while the user has a signed-in connection.
     */
    public boolean isOnline(String imNumber) {
        return sessions.containsKey(imNumber);
    }

    /**
     * Frames waiting for the user to connect.
     */
    public int pendingCount(String imNumber) {
        User u = users.get(imNumber);
        if (u == null) {
            return 0;
        }
        synchronized (u.queue) {
            return u.queue.size();
        }
    }

    /**
     * What the server did, one line per event (sign-ins, relays, requests).
     */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<String>(log);
        }
    }

    private User find(String query) {
        if (query == null) {
            return null;
        }
        String id = accountIndex.get(query.trim().toLowerCase(Locale.ROOT));
        return id == null ? null : users.get(id);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                final Session session = new Session(socket);
                allSessions.add(session);
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        session.run();
                    }
                }, "chat-server-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    /** Sends a frame to the user now, or keeps it until the user connects. */
    private void deliver(String imNumber, byte[] frame) {
        User u = users.get(imNumber);
        if (u == null) {
            return;
        }
        Session s = sessions.get(imNumber);
        if (s != null && s.send(frame)) {
            return;
        }
        synchronized (u.queue) {
            u.queue.add(frame);
        }
    }

    static boolean passwordMatches(String stored, String given) {
        if (stored == null) {
            return true;
        }
        if (given == null) {
            return false;
        }
        return stored.equals(given) || md5(stored).equalsIgnoreCase(given);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One client connection. */
    private class Session {
        final Socket socket;
        DataOutputStream out;
        User user;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized boolean send(byte[] frame) {
            try {
                out.writeInt(frame.length);
                out.write(frame);
                out.flush();
                return true;
            } catch (IOException | RuntimeException e) {
                close();
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                while (running) {
                    int length = in.readInt();
                    if (length <= 0 || length > MAX_FRAME) {
                        throw new IOException("bad frame length " + length);
                    }
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    Wire.Packet p = Wire.decode(frame);
                    if (user == null) {
                        if (!(p instanceof Wire.Command) || ((Wire.Command) p).commandType != LOGIN) {
                            throw new IOException("sign in first");
                        }
                        login((Wire.Command) p);
                        continue;
                    }
                    if (p instanceof Wire.Command) {
                        if (!command((Wire.Command) p)) {
                            break;
                        }
                    } else if (p instanceof Wire.Message) {
                        message((Wire.Message) p);
                    } else if (p instanceof Wire.Receipt) {
                        receipt((Wire.Receipt) p);
                    }
                }
            } catch (EOFException | SocketException e) {
                // connection closed
            } catch (IOException | RuntimeException e) {
                log.add("error " + e);
            } finally {
                if (user != null && sessions.get(user.imNumber) == this) {
                    sessions.remove(user.imNumber);
                    log.add("offline " + user.imNumber);
                }
                allSessions.remove(this);
                close();
            }
        }

        void login(Wire.Command c) throws IOException {
            String account = c.strings.get(1);
            String password = c.strings.get(2);
            User u = find(account);
            Wire.Command answer = c.result(FAIL);
            if (u == null) {
                answer.strings.put(ATTR_REASON, "unknown user");
                send(answer.encode());
                log.add("login refused " + account + ": unknown");
                throw new EOFException();
            }
            if (!passwordMatches(u.password, password)) {
                answer.strings.put(ATTR_REASON, "wrong password");
                send(answer.encode());
                log.add("login refused " + account + ": password");
                throw new EOFException();
            }
            user = u;
            Session old = sessions.put(u.imNumber, this);
            if (old != null && old != this) {
                old.close();
            }
            answer = c.result(SUCCESS);
            answer.strings.put(1, u.imNumber);
            answer.strings.put(2, u.nickName);
            answer.strings.put(3, u.mobile);
            send(answer.encode());
            log.add("online " + u.imNumber);
            List<byte[]> waiting;
            synchronized (u.queue) {
                waiting = new ArrayList<byte[]>(u.queue);
                u.queue.clear();
            }
            for (int i = 0; i < waiting.size(); i++) {
                if (!send(waiting.get(i))) {
                    synchronized (u.queue) {
                        u.queue.addAll(0, waiting.subList(i, waiting.size()));
                    }
                    return;
                }
            }
        }

        /** Answers a command; false for LOGOUT. */
        boolean command(Wire.Command c) {
            switch (c.commandType) {
                case LOGOUT:
                    return false;
                case FRIEND_DETAIL: {
                    User u = find(c.strings.get(1));
                    Wire.Command answer = c.result(SUCCESS);
                    long userId = 0;
                    if (u != null) {
                        try {
                            userId = Long.parseLong(u.imNumber);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    answer.strings.put(1, u == null ? "" : u.nickName);
                    answer.strings.put(2, u == null ? "" : u.mobile);
                    answer.strings.put(3, u == null ? "" : u.imNumber);
                    answer.bytes.put(4, new byte[0]);
                    Wire.Buf contact = new Wire.Buf();
                    contact.putLong(userId);
                    contact.putString(u == null ? null : u.nickName);
                    contact.putString(u == null ? null : u.mobile);
                    answer.bytes.put(1, contact.toByteArray());
                    send(answer.encode());
                    return true;
                }
                case ADD_FRIEND: {
                    byte[] info = c.bytes.get(1);
                    Wire.Command answer;
                    String toUser = null;
                    if (info != null) {
                        Wire.Buf b = new Wire.Buf(info);
                        b.getString();
                        b.getString();
                        b.getString();
                        b.getString();
                        toUser = b.getString();
                    }
                    User target = toUser == null ? null : users.get(toUser);
                    if (target == null || target == user) {
                        answer = c.result(FAIL);
                        answer.strings.put(ATTR_REASON, "no such user");
                    } else {
                        user.requested.add(target.imNumber);
                        target.requestedBy.add(user.imNumber);
                        Wire.Command push = new Wire.Command();
                        push.commandType = FRIEND_REQUEST;
                        push.bytes.put(1, info);
                        deliver(target.imNumber, push.encode());
                        log.add("friend request " + user.imNumber + " -> " + target.imNumber);
                        answer = c.result(SUCCESS);
                    }
                    send(answer.encode());
                    return true;
                }
                default: {
                    Wire.Command answer = c.result(FAIL);
                    answer.strings.put(ATTR_REASON, "unknown command " + c.commandType);
                    send(answer.encode());
                    return true;
                }
            }
        }

        void message(Wire.Message m) {
            m.fromId = user.imNumber;
            m.fromDomain = "";
            m.strings.put(1, user.imNumber);
            if (m.arrivedTime <= 0) {
                m.arrivedTime = System.currentTimeMillis();
            }
            String to = m.toId;
            boolean group = m.toDomain != null && m.toDomain.length() > 0;
            List<String> receivers = new ArrayList<String>();
            if (group) {
                Set<String> members = groups.get(to);
                if (members != null) {
                    synchronized (members) {
                        for (String member : members) {
                            if (!member.equals(user.imNumber)) {
                                receivers.add(member);
                            }
                        }
                    }
                }
            } else if (to != null && users.containsKey(to)) {
                receivers.add(to);
            }
            if (receivers.isEmpty() && !(group && groups.containsKey(to))) {
                send(receiptFor(m, DELIVER_FAILED).encode());
                log.add("undeliverable " + m.id + " " + user.imNumber + " -> " + to);
                return;
            }
            send(receiptFor(m, SERVER_RECEIVED).encode());
            byte[] frame = m.encode();
            for (String r : receivers) {
                deliver(r, frame);
                log.add("relay " + m.id + " " + user.imNumber + " -> " + r + (isOnline(r) ? "" : " (kept)"));
            }
        }

        Wire.Receipt receiptFor(Wire.Message m, int type) {
            Wire.Receipt r = new Wire.Receipt();
            r.messageId = m.id;
            r.fromId = "";
            r.fromDomain = "";
            r.toId = user.imNumber;
            r.toDomain = "";
            r.receiptType = type;
            r.time = System.currentTimeMillis();
            return r;
        }

        void receipt(Wire.Receipt r) {
            if (r.receiptType != CLIENT_RECEIVED || r.toId == null || !users.containsKey(r.toId)) {
                return;
            }
            r.fromId = user.imNumber;
            r.fromDomain = "";
            deliver(r.toId, r.encode());
        }
    }

    /**
     * Runs a server from the command line: {@code ChatServer [port] [imNumber:account:password:nick:mobile ...]}.
     */
    public static void main(String[] args) throws Exception {
        ChatServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) {
            String[] f = args[i].split(":", -1);
            if (f.length >= 5) {
                s.addUser(f[0], f[1], f[2], f[3], f[4]);
            }
        }
        System.out.println("chat server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    /** Packet codec mirroring the app's packet classes. */
    static class Wire {

        static class Buf {
            private byte[] data;
            private int pos;
            private int limit;

            Buf() {
                data = new byte[64];
            }

            Buf(byte[] bytes) {
                data = bytes;
                limit = bytes.length;
            }

            private void ensure(int n) {
                if (limit + n > data.length) {
                    data = java.util.Arrays.copyOf(data, Math.max(data.length * 2, limit + n));
                }
            }

            private void need(int n) {
                if (pos + n > limit) {
                    throw new IllegalStateException("packet too short");
                }
            }

            void putByte(int b) {
                ensure(1);
                data[limit++] = (byte) b;
            }

            void putInt(int v) {
                ensure(4);
                data[limit++] = (byte) (v >>> 24);
                data[limit++] = (byte) (v >>> 16);
                data[limit++] = (byte) (v >>> 8);
                data[limit++] = (byte) v;
            }

            void putLong(long v) {
                putInt((int) (v >>> 32));
                putInt((int) v);
            }

            void putBytes(byte[] b) {
                if (b == null) {
                    putInt(-1);
                    return;
                }
                putInt(b.length);
                ensure(b.length);
                System.arraycopy(b, 0, data, limit, b.length);
                limit += b.length;
            }

            void putString(String s) {
                putBytes(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
            }

            byte getByte() {
                need(1);
                return data[pos++];
            }

            int getInt() {
                need(4);
                int v = ((data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16) | ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
                pos += 4;
                return v;
            }

            long getLong() {
                long hi = getInt() & 0xffffffffL;
                long lo = getInt() & 0xffffffffL;
                return (hi << 32) | lo;
            }

            byte[] getBytes() {
                int n = getInt();
                if (n < 0) {
                    return null;
                }
                need(n);
                byte[] b = java.util.Arrays.copyOfRange(data, pos, pos + n);
                pos += n;
                return b;
            }

            String getString() {
                byte[] b = getBytes();
                return b == null ? null : new String(b, StandardCharsets.UTF_8);
            }

            byte[] toByteArray() {
                return java.util.Arrays.copyOf(data, limit);
            }
        }

        abstract static class Packet {
            final Map<Integer, String> strings = new LinkedHashMap<Integer, String>();
            final Map<Integer, Integer> ints = new LinkedHashMap<Integer, Integer>();
            final Map<Integer, Long> longs = new LinkedHashMap<Integer, Long>();
            final Map<Integer, byte[]> bytes = new LinkedHashMap<Integer, byte[]>();

            abstract byte type();

            abstract void body(Buf b);

            byte[] encode() {
                Buf b = new Buf();
                b.putByte(type());
                body(b);
                return b.toByteArray();
            }

            void putAttributes(Buf b) {
                b.putInt(strings.size() + ints.size() + longs.size() + bytes.size());
                for (Map.Entry<Integer, String> e : strings.entrySet()) {
                    b.putByte(1);
                    b.putInt(e.getKey());
                    b.putString(e.getValue());
                }
                for (Map.Entry<Integer, Integer> e : ints.entrySet()) {
                    b.putByte(2);
                    b.putInt(e.getKey());
                    b.putInt(e.getValue());
                }
                for (Map.Entry<Integer, Long> e : longs.entrySet()) {
                    b.putByte(3);
                    b.putInt(e.getKey());
                    b.putLong(e.getValue());
                }
                for (Map.Entry<Integer, byte[]> e : bytes.entrySet()) {
                    b.putByte(4);
                    b.putInt(e.getKey());
                    b.putBytes(e.getValue());
                }
            }

            void getAttributes(Buf b) {
                int n = b.getInt();
                for (int i = 0; i < n; i++) {
                    byte kind = b.getByte();
                    int key = b.getInt();
                    switch (kind) {
                        case 1:
                            strings.put(key, b.getString());
                            break;
                        case 2:
                            ints.put(key, b.getInt());
                            break;
                        case 3:
                            longs.put(key, b.getLong());
                            break;
                        case 4:
                            bytes.put(key, b.getBytes());
                            break;
                        default:
                            throw new IllegalStateException("unknown attribute kind " + kind);
                    }
                }
            }
        }

        static class Command extends Packet {
            long serial;
            int commandType;

            byte type() {
                return TYPE_COMMAND;
            }

            void body(Buf b) {
                b.putLong(serial);
                b.putInt(commandType);
                putAttributes(b);
            }

            Command result(int resultType) {
                Command c = new Command();
                c.serial = serial;
                c.commandType = resultType;
                return c;
            }
        }

        static class Message extends Packet {
            String id;
            String fromId;
            String fromDomain;
            String toId;
            String toDomain;
            String body;
            int messageType;
            int businessType;
            long arrivedTime;

            byte type() {
                return TYPE_MESSAGE;
            }

            void body(Buf b) {
                b.putString(id);
                b.putString(fromId);
                b.putString(fromId == null ? null : fromDomain);
                b.putString(toId);
                b.putString(toId == null ? null : toDomain);
                b.putString(body);
                b.putInt(messageType);
                b.putInt(businessType);
                b.putLong(arrivedTime);
                putAttributes(b);
            }
        }

        static class Receipt extends Packet {
            String messageId;
            String fromId;
            String fromDomain;
            String toId;
            String toDomain;
            int receiptType;
            long time;

            byte type() {
                return TYPE_RECEIPT;
            }

            void body(Buf b) {
                b.putString(messageId);
                b.putString(fromId);
                b.putString(fromId == null ? null : fromDomain);
                b.putString(toId);
                b.putString(toId == null ? null : toDomain);
                b.putInt(receiptType);
                b.putLong(time);
            }
        }

        static Packet decode(byte[] frame) throws IOException {
            try {
                Buf b = new Buf(frame);
                byte type = b.getByte();
                switch (type) {
                    case TYPE_COMMAND: {
                        Command c = new Command();
                        c.serial = b.getLong();
                        c.commandType = b.getInt();
                        c.getAttributes(b);
                        return c;
                    }
                    case TYPE_MESSAGE: {
                        Message m = new Message();
                        m.id = b.getString();
                        m.fromId = b.getString();
                        m.fromDomain = b.getString();
                        m.toId = b.getString();
                        m.toDomain = b.getString();
                        m.body = b.getString();
                        m.messageType = b.getInt();
                        m.businessType = b.getInt();
                        m.arrivedTime = b.getLong();
                        m.getAttributes(b);
                        return m;
                    }
                    case TYPE_RECEIPT: {
                        Receipt r = new Receipt();
                        r.messageId = b.getString();
                        r.fromId = b.getString();
                        r.fromDomain = b.getString();
                        r.toId = b.getString();
                        r.toDomain = b.getString();
                        r.receiptType = b.getInt();
                        r.time = b.getLong();
                        return r;
                    }
                    default:
                        throw new IOException("unknown packet type " + type);
                }
            } catch (IllegalStateException e) {
                throw new IOException(e.getMessage());
            }
        }
    }
}
