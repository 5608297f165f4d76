/*
 * RecyclerView adapter for buddy lists in two modes: managing invites and buddies, and picking a
 * single buddy. Each row wraps a Requests in a BuddyRequest, and its type string picks the view
 * type, which in turn picks the layout and view holder. Remove, ignore and withdraw reach
 * OnRequestActionListener only after a confirmation dialog, while accept goes there directly, and
 * every tap is logged through Analytics. Picker mode keeps the full list in allBuddies and
 * rebuilds the row list from it whenever filter runs.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.renvaria.android.traq.R
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests

/**
 * newRequests is the live row list. The adapter holds the caller's list itself, not a copy, so
 * changes made outside need a notify call to show.
 */
class BuddiesAdapter(
    val context: Context,
    val onOptionSelectedListener: OnRequestActionListener,
    private val newRequests: ArrayList<BuddyRequest>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        LoadingDialog(context)
    }

    /**
     * Set only by the picker constructor and null otherwise, so picker taps report nothing without
     * it.
     */
    private var buddySelectedListener: OnBuddySelectedListener? = null
    /**
     * Unfiltered source for filter and for the index reported on a picker tap. It is empty unless
     * the picker constructor was used, and in that case filter leaves no rows.
     */
    private var allBuddies: List<Requests> = emptyList()
    /**
     * Compared by identity. filter wraps the same Requests objects in new rows, so a selected
     * buddy that is filtered out and back in keeps its check.
     */
    private var selectedBuddy: Requests? = null

    /**
     * The buddy picker of SearchBuddiesActivity: one row per buddy, narrowed by filter. A tap
     * selects the buddy and reports its index in buddies, whatever the filter shows.
     */
    constructor(context: Context, buddies: ArrayList<Requests>, buddySelectedListener: OnBuddySelectedListener) :
            this(context, NO_REQUEST_ACTIONS, ArrayList(buddies.map { BuddyRequest(PICK_BUDDY, it) })) {
        // allBuddies is only read afterwards. The rows live in a separate ArrayList, so filter
        // never alters the caller's buddies.
        this.buddySelectedListener = buddySelectedListener
        allBuddies = buddies
    }

    interface OnBuddySelectedListener {
        fun onBuddySelected(position: Int)
    }

    /**
     * Shows the buddies whose name or mobile number contains the text, ignoring case.
     */
    fun filter(text: String) {
        // Example: with buddy X at 98450 and buddy Y at 70221, filter("98") keeps only X by
        // number. filter("") keeps both, because every string contains the empty string. A null
        // name or number acts as empty and matches only empty text.
        newRequests.clear()
        allBuddies.filter { it.name.orEmpty().contains(text, true) || it.mobileNumber.orEmpty().contains(text, true) }
            .mapTo(newRequests) { BuddyRequest(PICK_BUDDY, it) }
        // The row list is rebuilt wholesale, so everything is redrawn rather than reporting
        // individual inserts or removals.
        notifyDataSetChanged()
    }

    /**
     * Row of the buddy picker: picture, name and number, and a check on the selected buddy.
     */
    inner class BuddyPickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.buddies_display_pic)
        private val nameText: TextView = itemView.findViewById(R.id.text_buddy_name)
        private val contentText: TextView = itemView.findViewById(R.id.content)
        private val selectedView: ImageView = itemView.findViewById(R.id.img_buddy_selected)

        fun bind(requestNew: BuddyRequest) {
            CircleImageLoader.loadImageWithPlaceholder(context, requestNew.request.dpUrl,
                avatarView, context.getDrawable(R.drawable.profile_pic_placeholder)) {}
            nameText.text = requestNew.request.name
            contentText.text = requestNew.request.mobileNumber
            // Identity check, so only the exact Requests object that was tapped shows the check,
            // even if another object equals it.
            selectedView.visibility = if (requestNew.request === selectedBuddy) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener {
                selectedBuddy = requestNew.request
                // Reports the position in the unfiltered list using indexOf, which gives the first
                // equal element or -1 if none. Example: if the filter shows only the third buddy,
                // tapping row 0 reports 2.
                buddySelectedListener?.onBuddySelected(allBuddies.indexOf(requestNew.request))
                // Redraws every row so the previous check hides and the new one shows.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val PICK_BUDDY = "PICK_BUDDY"

        /** The picker's rows offer no request actions. */
        private val NO_REQUEST_ACTIONS = object : OnRequestActionListener {
            override fun onIgnoreRequest(position: Int) {}
            override fun onAcceptRequest(position: Int) {}
            override fun onWithdrawRequest(position: Int) {}
            override fun onRemoveBuddy(position: Int) {}
        }
    }

    override fun getItemCount(): Int {
        return newRequests.size
    }

    /**
     * Maps the row's type string to a view type: RECEIVED is 0, SENT is 1, PICK_BUDDY is 3, and
     * any other string is 2, a plain buddy. onCreateViewHolder and onBindViewHolder depend on
     * these same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (newRequests[position].type) {
            "INVITES - SENT" -> {
                1
            }
            "INVITES - RECEIVED" -> {
                0
            }
            PICK_BUDDY -> {
                3
            }
            else -> {
                2
            }
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the matching holder for that number.
        when (viewHolder.itemViewType) {
            0 -> {
                (viewHolder as AcceptIgnoreViewHolder).bind(newRequests[position])
            }
            1 -> {
                (viewHolder as AwaitingConfirmationViewHolder).bind(newRequests[position])
            }
            2 -> {
                (viewHolder as BuddyViewHolder).bind(newRequests[position])
            }
            3 -> {
                (viewHolder as BuddyPickViewHolder).bind(newRequests[position])
            }
        }
    }

    /**
     * Type 2 and any unknown number fall to else and get a BuddyViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                AcceptIgnoreViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.row_accept_ignore, viewGroup, false)
                )
            }
            1 -> {
                AwaitingConfirmationViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.row_awaiting_confirmation, viewGroup, false)
                )


            }
            3 -> {
                BuddyPickViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_buddy_search, viewGroup, false)
                )
            }
            else -> {
                BuddyViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.row_manage_buddies, viewGroup, false)
                )
            }
        }
    }

    /**
     * Despite the parameter names, the holders pass ids, not adapter positions. Accept, ignore and
     * withdraw pass requestId, and remove passes the request's id.
     */
    interface OnRequestActionListener {
        fun onIgnoreRequest(position: Int)
        fun onAcceptRequest(position: Int)
        fun onWithdrawRequest(position: Int)
        fun onRemoveBuddy(position: Int)
    }


    inner class BuddyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.image)
        private val nameText: TextView = itemView.findViewById(R.id.name)
        private val contentText: TextView = itemView.findViewById(R.id.content)
        private val moreOptionsView: ImageView = itemView.findViewById(R.id.iv_three_dots)

        fun bind(
            requestNew: BuddyRequest

        ) {

            CircleImageLoader.loadImageWithPlaceholder(context, requestNew.request.dpUrl,
                avatarView, (context.getDrawable(R.drawable.profile_pic_placeholder)
                )) {}
            nameText.text = requestNew.request.name
            contentText.text = requestNew.request.mobileNumber
            // The click listener is replaced on every bind, so a recycled holder acts on the row
            // it currently shows.
            moreOptionsView.setOnClickListener { onRemoveClick(requestNew, it) }
        }

        /**
         * Removal reaches the listener only on confirm; cancel only logs the tap.
         */
        private fun onRemoveClick(requestNew: BuddyRequest, view: View) {
            ConfirmationDialogs.show(context,
                context.getString(R.string.remove_buddy),
                context.getString(R.string.remove_buddy_content, requestNew.request.name),
                context.getString(R.string.remove), context.getString(R.string.cancel),
                requestNew.request.dpUrl, object : ConfirmationCallback {
                    override fun onConfirm() {
                        // Sends the buddy's id rather than requestId, unlike the other actions.
                        onOptionSelectedListener.onRemoveBuddy(requestNew.request.id)
                        val eventBuilder = EventBuilder().apply {
                            eventType(EventType.KH_TAP)
                            screen(ScreenName.REMOVE_BUDDY_POPUP)
                            button(ButtonName.UNFRIEND_BUTTON)
                            action(UiAction.MANAGE_BUDDIES_SCREEN)
                        }
                        Analytics.track(eventBuilder)
                    }

                    override fun onCancel() {
                        val eventBuilder = EventBuilder().apply {
                            eventType(EventType.KH_TAP)
                            screen(ScreenName.REMOVE_BUDDY_POPUP)
                            button(ButtonName.CANCEL_BUTTON)
                            action(UiAction.MANAGE_BUDDIES_SCREEN)
                        }
                        Analytics.track(eventBuilder)
                    }
                })

        }
    }

    inner class AcceptIgnoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.image)
        private val nameText: TextView = itemView.findViewById(R.id.name)
        private val contentText: TextView = itemView.findViewById(R.id.content)
        private val acceptText: TextView = itemView.findViewById(R.id.tv_accept)
        private val ignoreText: TextView = itemView.findViewById(R.id.tv_ignore)

        fun bind(
            requestNew: BuddyRequest
        ) {
            // Received invites show the sender's fields, while the other row kinds show the
            // buddy's or the recipient's fields.
            CircleImageLoader.loadImageWithPlaceholder(context, requestNew.request.fromUserDpUrl,
                avatarView, (context.getDrawable(R.drawable.profile_pic_placeholder)
                )) {}
            nameText.text = requestNew.request.fromUserName
            contentText.text = requestNew.request.fromUserMobileNumber
            acceptText.setOnClickListener { onAcceptClick(requestNew, it) }
            ignoreText.setOnClickListener { onIgnoreClick(requestNew, it) }

        }

        /**
         * Accept needs no confirmation. The tap is logged first, and then the listener is called
         * at once.
         */
        private fun onAcceptClick(requestNew: BuddyRequest, view: View) {
            val eventBuilder = EventBuilder().apply {
                eventType(EventType.KH_TAP)
                screen(ScreenName.MANAGE_BUDDIES_SCREEN)
                button(ButtonName.ACCEPT_BUTTON)
                action(UiAction.ACCEPT_BUDDY)
            }
            Analytics.track(eventBuilder)
            onOptionSelectedListener.onAcceptRequest(requestNew.request.requestId)
        }

        /**
         * The ignore goes to the listener only on confirm, followed by a log of the tap. Cancel
         * only logs.
         */
        private fun onIgnoreClick(requestNew: BuddyRequest, view: View) {
            ConfirmationDialogs.show(context,
                context.getString(R.string.ignore_request),
                context.getString(R.string.ignore_content, requestNew.request.fromUserName),
                context.getString(R.string.ignore), context.getString(R.string.cancel),
                requestNew.request.fromUserDpUrl, object : ConfirmationCallback {
                    override fun onConfirm() {
                        onOptionSelectedListener.onIgnoreRequest(requestNew.request.requestId)
                        val eventBuilder = EventBuilder().apply {
                            eventType(EventType.KH_TAP)
                            screen(ScreenName.IGNORE_REQUEST_POPUP)
                            button(ButtonName.IGNORE_BUTTON)
                            action(UiAction.MANAGE_BUDDIES_SCREEN)
                        }
                        Analytics.track(eventBuilder)
                    }

                    override fun onCancel() {
                        val eventBuilder = EventBuilder().apply {
                            eventType(EventType.KH_TAP)
                            screen(ScreenName.IGNORE_REQUEST_POPUP)
                            button(ButtonName.CANCEL_BUTTON)
                            action(UiAction.MANAGE_BUDDIES_SCREEN)
                        }
                        Analytics.track(eventBuilder)
                    }

                })

        }
    }

    inner class AwaitingConfirmationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.image)
        private val nameText: TextView = itemView.findViewById(R.id.name)
        private val contentText: TextView = itemView.findViewById(R.id.content)
        private val moreOptionsView: ImageView = itemView.findViewById(R.id.iv_three_dots)

        fun bind(
            requestNew: BuddyRequest
        ) {

            CircleImageLoader.loadImageWithPlaceholder(context, requestNew.request.toUserDpUrl,
                avatarView, (context.getDrawable(R.drawable.profile_pic_placeholder)
                )) {}
            // Fills a missing recipient name from toCloverName, or else from the mobile number,
            // and writes it back into the request. This means the withdraw dialog's message uses
            // the same text as the row. Example: with both names null and number 98450, the row
            // and the dialog both show 98450.
            if (requestNew.request.toUserName == null) {
                if (requestNew.request.toCloverName != null)
                    requestNew.request.toUserName = requestNew.request.toCloverName
                else
                    requestNew.request.toUserName = requestNew.request.toUserMobileNumber
            }
            nameText.text = requestNew.request.toUserName
            contentText.text = requestNew.request.toUserMobileNumber
            moreOptionsView.setOnClickListener { onWithdrawClick(requestNew, it) }

        }

        /**
         * Withdraw reaches the listener only on confirm. Cancel logs a tap whose action is
         * MANAGE_BUDDIES_SCREEN rather than the withdraw action.
         */
        private fun onWithdrawClick(requestNew: BuddyRequest, view: View) {
            ConfirmationDialogs.show(context,
                context.getString(R.string.withdraw_invite),
                context.getString(R.string.withdraw_invite_content, requestNew.request.toUserName),
                context.getString(R.string.withdraw), context.getString(R.string.cancel),
                requestNew.request.toUserDpUrl, object : ConfirmationCallback {
                    override fun onConfirm() {
                        onOptionSelectedListener.onWithdrawRequest(requestNew.request.requestId)
                        val eventBuilder = EventBuilder().apply {
                            eventType(EventType.KH_TAP)
                            screen(ScreenName.WITHDRAW_INVITE_POPUP)
                            button(ButtonName.WITHDRAW_BUTTON)
                            action(UiAction.WITHDRAW_BUDDY_REQUEST)
                        }
                        Analytics.track(eventBuilder)
                    }

                    override fun onCancel() {
                        val eventBuilder = EventBuilder().apply {
                            eventType(EventType.KH_TAP)
                            screen(ScreenName.WITHDRAW_INVITE_POPUP)
                            button(ButtonName.CANCEL_BUTTON)
                            action(UiAction.MANAGE_BUDDIES_SCREEN)
                        }
                        Analytics.track(eventBuilder)
                    }

                })

        }
    }
}
