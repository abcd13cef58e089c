/*
 * Drives the chat screens through Robolectric, while other users are socket.io clients of their
 * own on the chat server at constants.CHAT_SERVER_URL. Most tests log a user in through Accounts
 * and open the chat by tapping the main screen's feedback layout. That tap starts a first
 * activity, which starts the overview in turn. From there each test moves through rooms, alerts,
 * settings or blocked users, taking every newly started activity with Host.startNext.
 * Backends.CHAT is cleared before each test. After each test, every OtherUser socket is
 * disconnected and the pulse station's track is put back, because some tests change it.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.common.constants
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.example.android.uamp.utils.BlockedUsersStore
import com.google.gson.JsonObject
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The chat's jobs, opened from the main screen by a logged-in user, with other users on the chat server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Read on each access instead of being stored, since Robolectric gives each test its own
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
    private val sockets = mutableListOf<Socket>()

    @Before
    fun boot() {
        Host.boot()
        Backends.CHAT.clear()
    }

    @After
    fun closeOtherUsersAndRestoreTheTrack() {
        sockets.forEach { it.disconnect() }
        // Puts back the pulse track that two of the tests change to Iris Vale and Static Bloom.
        Backends.STATIONS.changeTrack("pulse", "DJ Orbit", "Night Signal")
    }

    /** Another user in a room, on a socket of its own, with the messages it gets. */
    private inner class OtherUser(val id: Int, name: String, private val room: String = "general") {
        /**
         * Socket events are delivered on the socket.io client's threads while the test polls from
         * its own thread, hence a copy-on-write list.
         */
        private val received = CopyOnWriteArrayList<JSONObject>()
        /**
         * forceNew gives each user a separate connection instead of a shared one. The query string
         * tells the server this socket's user id and name.
         */
        private val socket = IO.socket(constants.CHAT_SERVER_URL, IO.Options().apply {
            forceNew = true
            query = "userId=$id&username=$name"
        })

        init {
            sockets += socket
            // The listener is attached before connecting. Each event's first argument is the
            // message object, which is kept for say and got.
            socket.on("text_message") { received += it[0] as JSONObject }
            socket.connect()
            socket.emit("join_room", room)
        }

        /** Sends a message and waits until the room has it; returns its id. */
        fun say(text: String): String {
            // The id is not known locally. say returns only after the server has sent the message
            // back to this same socket, and takes the id from that copy.
            socket.emit("text_message", JSONObject().put("roomId", room).put("from", "$id").put("message", text).put("type", "room"))
            return got(text).getString("id")
        }

        /** Waits until this user has a message with the text; returns it. */
        fun got(text: String): JSONObject {
            Host.waitUntil { received.any { it.getString("message") == text } }
            // last, not first: if the same text arrived twice, the newest copy is returned.
            return received.last { it.getString("message") == text }
        }
    }

    /**
     * The test tag goes into the email, so Ann in one test is a different account from Ann in
     * another.
     */
    private fun signUp(name: String, test: String) = Accounts.signUp(name, "$name.$test@chat.example")

    private fun logIn(name: String, test: String) = Accounts.logIn(name, "$name.$test@chat.example")

    private fun block(userId: Int, blocked: Int) {
        val body = JsonObject().apply { addProperty("blockedUserId", blocked) }
        // Blocks through the API with the logged-in user's stored token, not through the screens,
        // so a test can start with a block already in place.
        ApiClient.create_InstanceAuth(prefs.getString(app.getString(R.string.token), null)).blockUser(userId, body).execute()
    }

    /** The main screen, once its buttons show; with a preset, once that station plays. */
    private fun launch(preset: Int? = null): Activity {
        val main = Host.launch()
        val buttons = Host.buttons(main)
        if (preset != null) {
            Host.tap(buttons, preset)
            // The play/pause label turning to Pause marks that the tapped preset is playing. The
            // preset is an adapter position counted from zero.
            Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text.toString() == "Pause" }
        }
        return main
    }

    /** Taps the main screen's chat button; returns the chat overview once its rooms show. */
    private fun openChat(main: Activity = launch()): Activity {
        // The main screen's feedback layout is the chat entry. The first activity it starts
        // decides whether to start the overview.
        main.findViewById<View>(R.id.layout_feedback)!!.performClick()
        val chat = Host.startNext(main)
        // The first activity may start the overview later, so the test polls until a started
        // intent exists before taking it.
        Host.waitUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val overview = Host.startNext(chat)
        // The overview is returned only once at least one room row is bound, so callers can read
        // the rows straight away.
        Host.waitUntil { rows(overview, R.id.chat_rooms_recycler_view, R.id.textView).isNotEmpty() }
        return overview
    }

    private fun rows(screen: Activity, list: Int, text: Int): List<String> {
        val view = screen.findViewById<RecyclerView>(list)!!
        // Only child views currently attached to the RecyclerView are read, so a row scrolled out
        // of view would be missing from the result.
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(text)!!.text.toString() }
    }

    /** Taps the overview's room of that name; returns the screen it opened, or null. */
    private fun enter(overview: Activity, name: String): Activity? {
        // Picks the row by the position of its title among the visible room titles.
        Host.tap(overview.findViewById(R.id.chat_rooms_recycler_view)!!, rows(overview, R.id.chat_rooms_recycler_view, R.id.textView).indexOf(name))
        // A refused room starts nothing, so null here means the room did not open.
        return shadowOf(overview).peekNextStartedActivity()?.let { Host.startNext(overview) }
    }

    private fun messages(room: Activity) = rows(room, R.id.recycler_open_channel_chat, R.id.chat_message)

    private fun send(room: Activity, text: String) {
        room.findViewById<EditText>(R.id.edittext_chat_message)!!.setText(text)
        room.findViewById<View>(R.id.button_open_channel_chat_send)!!.performClick()
        // Returns only once the sent text appears among the room's messages.
        Host.waitUntil { messages(room).contains(text) }
    }

    /**
     * The alerts badge is a custom action view in the toolbar menu. Its count, layout and icon are
     * looked up inside that view, not on the activity.
     */
    private fun badge(overview: Activity): View =
        overview.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.menu_item_alerts).actionView!!

    @Test
    fun openingTheChatStoresTheUsersNameAndBlockedUsers() {
        // Ben is only signed up, never logged in, so Ann is the user whose details the chat reads.
        val ben = signUp("Ben", "open")
        val ann = logIn("Ann", "open")
        block(ann, ben)

        val overview = openChat()

        assertTrue(overview is ChatOverviewActivity)
        assertFalse(ShadowToast.showedToast(app.getString(R.string.chat_not_available)))
        assertEquals("Ann", prefs.getString(app.getString(R.string.username), null))
        // After the chat opens, the local blocked store holds Ben's id as a string and his name,
        // loaded from Ann's blocks on the backend.
        assertEquals(listOf("$ben" to "Ben"), BlockedUsersStore.get(app).map { it.id to it.username })
    }

    @Test
    fun withoutUserDetailsTheChatStaysClosed() {
        // No one is logged in here, so the first chat activity finishes itself with a toast and
        // never starts the overview.
        val main = launch()
        main.findViewById<View>(R.id.layout_feedback)!!.performClick()
        val chat = Host.startNext(main)

        assertTrue(chat.isFinishing)
        assertEquals(app.getString(R.string.chat_missing_user_details), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(chat).peekNextStartedActivity())
    }

    @Test
    fun theRoomsMarkThePlayingStationAndTheBarFollowsIt() {
        logIn("Ann", "rooms")
        val overview = openChat(launch(preset = 3))

        // General stays the first room, and the playing station's room is labelled with a
        // Currently Playing prefix.
        assertEquals("General", rows(overview, R.id.chat_rooms_recycler_view, R.id.textView)[0])
        assertTrue(rows(overview, R.id.chat_rooms_recycler_view, R.id.textView).contains("Currently Playing: Pulse Dance"))
        Host.waitUntil { overview.findViewById<TextView>(R.id.tv_stationName)!!.text.toString() == "Pulse Dance" }
        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.nowPlaying)!!.visibility)

        // Changing the pulse track on the stations backend must reach the overview's now-playing
        // bar without reopening the screen.
        Backends.STATIONS.changeTrack("pulse", "Iris Vale", "Static Bloom")
        Host.waitUntil { overview.findViewById<TextView>(R.id.tv_track)!!.text.toString() == "Static Bloom" }
        assertEquals("Iris Vale", overview.findViewById<TextView>(R.id.tv_artist)!!.text.toString())
    }

    @Test
    fun anUnpaidUserMayEnterOnlyTheGeneralRoom() {
        val ann = logIn("Ann", "gate")
        val overview = openChat()

        // For a user without a paid role, Neon Rock starts no activity and instead shows an alert
        // titled Room is locked.
        assertEquals(null, enter(overview, "Neon Rock"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Room is locked", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The alert is dismissed before the next tap, so that General can open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("General", enter(overview, "General")!!.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())

        // Both the backend's roles and the role stored in preferences are changed; the stored
        // value is a JSON array in a string.
        Backends.ACCOUNTS.setRoles(ann, "subscriber")
        prefs.edit().putString(app.getString(R.string.user_role), "[\"subscriber\"]").apply()
        val room = enter(overview, "Neon Rock")!!
        // The room is passed on by its id, neon, not by its display name.
        assertEquals("neon", room.intent.getStringExtra("EXTRA_ROOM_ID"))
    }

    @Test
    fun aMessageSentByOneUserReachesTheOthersOpenRoom() {
        val ben = OtherUser(signUp("Ben", "room"), "Ben")
        val ann = logIn("Ann", "room")
        // This message is deleted on the server before Ann opens the room, so the room shows a
        // deleted placeholder in its place.
        Backends.CHAT.deleteMessage(ben.say("Spoiler"))
        ben.say("Hi Ann")

        val room = enter(openChat(), "General")!!
        // The room's history loads after the screen starts, so the test waits for both earlier
        // messages.
        Host.waitUntil { messages(room).size == 2 }
        assertEquals(listOf(app.getString(R.string.chat_room_message_deleted_text), "Hi Ann"), messages(room))

        send(room, "Hi Ben")
        val got = ben.got("Hi Ben")
        // What Ben receives carries Ann's user id as a string, her name and the room id general.
        assertEquals(listOf("Hi Ben", "$ann", "Ann", "general"), listOf("message", "userId", "username", "roomId").map(got::getString))

        // An alert posted between messages must not join the room list; the last assertion expects
        // exactly four messages.
        Backends.CHAT.postAlert("501", "Neon Rock", "Live now")
        ben.say("How are you?")
        Host.waitUntil { messages(room).last() == "How are you?" }
        assertEquals(listOf(app.getString(R.string.chat_room_message_deleted_text), "Hi Ann", "Hi Ben", "How are you?"), messages(room))
    }

    @Test
    fun aBlockedSendersMessagesAreLeftOutAndAFlagIsRecorded() {
        val ben = OtherUser(signUp("Ben", "block"), "Ben")
        val ann = logIn("Ann", "block")
        // The message id is kept to compare it with the recorded flag.
        val spam = ben.say("Buy now")
        val room = enter(openChat(), "General")!!
        Host.waitUntil { messages(room) == listOf("Buy now") }
        val list = room.findViewById<RecyclerView>(R.id.recycler_open_channel_chat)!!

        // A long press on the first message opens an action dialog. Flag then opens a second
        // dialog listing the reasons.
        Host.longPress(list, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_flag_message)!!.performClick()
        val flag = ShadowDialog.getLatestDialog() as AlertDialog
        // Choosing list position 1 is recorded as reason 2 in the flag.
        flag.listView.performItemClick(null, 1, 1)
        flag.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.waitUntil { Backends.CHAT.flags.isNotEmpty() }
        // The flag holds the message id, the reason number and the flagging user's id as a string.
        assertEquals(mapOf("messageId" to spam, "reason" to 2, "userId" to "$ann"), Backends.CHAT.flags.last())

        Host.longPress(list, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_block_user)!!.performClick()
        // Blocking removes Ben's message from the open room at once, and the local store keeps his
        // id.
        Host.waitUntil { messages(room).isEmpty() }
        assertEquals(listOf("${ben.id}"), BlockedUsersStore.get(app).map { it.id })

        ben.say("Still here")
        send(room, "Bye")
        // Ben's later message is left out while Ann's own message still shows.
        assertEquals(listOf("Bye"), messages(room))
    }

    @Test
    fun unblockingASenderRestoresTheirMessages() {
        val ben = OtherUser(signUp("Ben", "unblock"), "Ben")
        val ann = logIn("Ann", "unblock")
        // The block exists before the chat opens, so Ben is already listed among the blocked
        // users.
        block(ann, ben.id)
        ben.say("Hello again")
        val overview = openChat()

        // Settings opens through the toolbar's menu action, and its first row opens the
        // blocked-users list.
        overview.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_item_settings, 0)
        val settings = Host.startNext(overview)
        Host.tap(settings.findViewById(R.id.recycler_chat_settings)!!, 0)
        val blocked = Host.startNext(settings)
        assertEquals(listOf("Ben"), rows(blocked, R.id.recycler_blocked_users, R.id.txt_blocked_user))
        blocked.findViewById<RecyclerView>(R.id.recycler_blocked_users)!!.getChildAt(0).findViewById<View>(R.id.btn_unblock)!!.performClick()
        Host.waitUntil { rows(blocked, R.id.recycler_blocked_users, R.id.txt_blocked_user).isEmpty() }

        // Unblocking toasts success and empties the local blocked store.
        assertEquals(app.getString(R.string.chat_unblock_success), ShadowToast.getTextOfLatestToast())
        assertTrue(BlockedUsersStore.get(app).isEmpty())
        val room = enter(overview, "General")!!
        // Entering General again now shows the message Ben sent while he was blocked.
        Host.waitUntil { messages(room) == listOf("Hello again") }
    }

    @Test
    fun theBadgeCountsAlertsNewerThanTheLastLook() {
        logIn("Ann", "badge")
        // All three alerts exist before the overview opens, so the badge counts each of them.
        repeat(3) { Backends.CHAT.postAlert("501", "Neon Rock", "Alert $it") }
        val overview = openChat()
        val count = badge(overview).findViewById<TextView>(R.id.menu_item_alerts_badge_count)!!

        Host.waitUntil { count.text.toString() == "3" }
        assertEquals(View.VISIBLE, badge(overview).findViewById<View>(R.id.menu_item_alerts_badge_count_layout)!!.visibility)
        repeat(7) { Backends.CHAT.postAlert("501", "Neon Rock", "Live $it") }
        // Ten alerts show as 9+, so the badge text is capped once the count passes nine.
        Host.waitUntil { count.text.toString() == "9+" }

        // Tapping the alerts icon counts as a look. A fresh overview started afterwards shows 0
        // and hides the badge layout.
        badge(overview).findViewById<View>(R.id.menu_item_alerts_icon)!!.performClick()
        val again = Host.start(Intent(app, ChatOverviewActivity::class.java))
        Host.waitUntil { rows(again, R.id.chat_rooms_recycler_view, R.id.textView).isNotEmpty() }
        Host.waitUntil { badge(again).findViewById<TextView>(R.id.menu_item_alerts_badge_count)!!.text.toString() == "0" }
        assertEquals(View.GONE, badge(again).findViewById<View>(R.id.menu_item_alerts_badge_count_layout)!!.visibility)
    }

    @Test
    fun theAlertsShowEachSendersLatestAndTheirThreadReadOnly() {
        logIn("Ann", "alerts")
        Backends.CHAT.postAlert("501", "Neon Rock", "Tonight: a live set")
        Backends.CHAT.postAlert("502", "Harbor Jazz", "Jazz at nine")
        // Sender 501 posts twice and 502 once. The list keeps one row per sender with that
        // sender's latest text, and the most recent sender comes first.
        Backends.CHAT.postAlert("501", "Neon Rock", "Live now")
        val overview = openChat(launch(preset = 3))

        badge(overview).findViewById<View>(R.id.menu_item_alerts_icon)!!.performClick()
        val alerts = Host.startNext(overview)
        Host.waitUntil { rows(alerts, R.id.chat_alerts_recycler_view, R.id.preview).size == 2 }
        assertEquals(listOf("Live now", "Jazz at nine"), rows(alerts, R.id.chat_alerts_recycler_view, R.id.preview))
        assertEquals(listOf("Neon Rock", "Harbor Jazz"), rows(alerts, R.id.chat_alerts_recycler_view, R.id.username))
        val list = alerts.findViewById<RecyclerView>(R.id.chat_alerts_recycler_view)!!
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.badge)!!.visibility)

        Backends.STATIONS.changeTrack("pulse", "Iris Vale", "Static Bloom")
        // The alerts screen also has a now-playing bar that follows track changes.
        Host.waitUntil { alerts.findViewById<TextView>(R.id.tv_track)!!.text.toString() == "Static Bloom" }

        Host.tap(list, 0)
        val thread = Host.startNext(alerts)
        // The thread lists every alert from that sender in posting order. Its chat box is hidden,
        // so nothing can be typed.
        Host.waitUntil { messages(thread).size == 2 }
        assertEquals(listOf("Tonight: a live set", "Live now"), messages(thread))
        assertEquals("Neon Rock", thread.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        assertEquals(View.GONE, thread.findViewById<View>(R.id.layout_open_chat_chatbox)!!.visibility)

        // An alert from the other sender must not enter this thread; only Encore is added to it.
        Backends.CHAT.postAlert("502", "Harbor Jazz", "Jazz at ten")
        Backends.CHAT.postAlert("501", "Neon Rock", "Encore")
        Host.waitUntil { messages(thread).last() == "Encore" }
        assertEquals(listOf("Tonight: a live set", "Live now", "Encore"), messages(thread))
    }
}
