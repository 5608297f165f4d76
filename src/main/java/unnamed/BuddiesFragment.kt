/*
 * Shows the user's buddy requests in a list and hands loading and request actions to a
 * BuddiesPresenter, which is created in onCreate and asked to refresh on every onResume. The
 * presenter calls back through the BuddiesView methods to show or hide a loading dialog and to
 * switch between the request list and an empty layout. Grouped request data is flattened into one
 * BuddyRequest per request before it reaches BuddiesAdapter. The adapter's accept, ignore,
 * withdraw and remove callbacks pass the tapped position straight back to the presenter.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvaria.android.fitnessbuddies.activities.AddBuddiesActivity
import com.renvaria.android.traq.R
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests
import unnamed.AnalyticsProperty.PREVIOUS_SCREEN_NAME

class BuddiesFragment : Fragment(), BuddiesView, BuddiesAdapter.OnRequestActionListener {

    private lateinit var presenter: BuddiesPresenter
    private lateinit var mLoadingDialog: LoadingDialog
    private val acceptAction = "accept"
    private val rejectAction = "reject"
    private var adapter: BuddiesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an attached activity, since the !! throws otherwise; the lateinit dialog must
        // be set here before any showLoading or hideLoading call.
        mLoadingDialog = LoadingDialog(activity!!)
        val application = activity!!.application
        presenter = BuddiesPresenter(application, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_buddies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored previous screen is read before it is overwritten, so tracking gets the
        // earlier screen rather than this one.
        setPreviousScreenName(ScreenName.BUDDIES_SCREEN, PREVIOUS_SCREEN_NAME.value)
        PREVIOUS_SCREEN_NAME.value = ScreenName.BUDDIES_SCREEN.toString()
        view.findViewById<Button>(R.id.btn_add_buddies).setOnClickListener {
            onAddBuddiesClick(it)
        }
    }

    private fun onAddBuddiesClick(it: View) {
        activity?.let { activity -> activity.startActivity(Intent(activity, AddBuddiesActivity::class.java)) }
        track(event = EventBuilder().apply {
            setEventType(EventType.KH_TAP)
            setScreenName(ScreenName.BUDDIES_SCREEN)
            setButtonName(ButtonName.ADD_BUDDIES_BUTTON)
            setScreenAction(UiAction.OPEN_ADD_BUDDIES_SCREEN)
        })
    }

    /**
     * The fitness request count is reset to zero on every call, whether the fragment is becoming
     * visible or hidden, and the tracking event is sent in both cases too.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        SessionManager.getInstance(activity).setFitnessRequestCount(0)
        if (menuVisible) {
            // Detaching and then reattaching in one transaction destroys and rebuilds the view, so
            // onViewCreated runs again and onResume asks the presenter to reload.
            val fragmentTransaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            fragmentTransaction.detach(this)
            fragmentTransaction.attach(this)
            fragmentTransaction.commit()
        }
        track(event = EventBuilder().apply {
            setEventType(EventType.KH_TAP)
            setScreenName(ScreenName.BUDDIES_SCREEN)
            setButtonName(ButtonName.MANAGE_BUDDIES_BUTTON)
            setScreenAction(UiAction.OPEN_MANAGE_BUDDIES_SCREEN)
        })
        setPreviousScreenName(ScreenName.BUDDIES_SCREEN, PREVIOUS_SCREEN_NAME.value)
        PREVIOUS_SCREEN_NAME.value = ScreenName.BUDDIES_SCREEN.toString()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Dismisses the dialog before the view is torn down so it is not left showing.
        hideLoading()
        super.onDestroyView()
    }

    override fun showLoading() {
        // The isShowing checks make repeated show or hide calls harmless.
        if(!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    override fun hideLoading() {
        if(mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    override fun showBuddyRequests(data: LinkedHashMap<String, List<Requests>>) {
        // Presenter callbacks can arrive after the fragment is detached, and requireContext would
        // throw then.
        if(isAdded) {
            view?.findViewById<FrameLayout>(R.id.fl_empty_layout)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.listView)?.visibility = View.VISIBLE
            // A new adapter replaces the old one on each call instead of updating it.
            adapter = BuddiesAdapter(requireContext(), this, buildBuddyItems(data))
            view!!.findViewById<RecyclerView>(R.id.listView).adapter = adapter
            view!!.findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Keys keep LinkedHashMap insertion order and null lists are skipped, so {"a": [r1, r2], "b":
     * []} gives [BuddyRequest("a", r1), BuddyRequest("a", r2)].
     */
    fun buildBuddyItems(data: LinkedHashMap<String, List<Requests>>): ArrayList<BuddyRequest> {
        val buddyItems = ArrayList<BuddyRequest>()
        for (item in data) {
            item.value?.let {
                for (value in it){
                    buddyItems.add(BuddyRequest(item.key, value))
                }
            }
        }
        return buddyItems
    }

    override fun showEmptyState() {
        if (isAdded) {
            view?.findViewById<FrameLayout>(R.id.fl_empty_layout)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.listView)?.visibility = View.GONE
        }
    }

    override fun onIgnoreRequest(position: Int) {

        // Ignoring a request is sent to the presenter as the "reject" action.
        presenter.respondToRequest(position, rejectAction)
    }

    override fun onAcceptRequest(position: Int) {
        presenter.respondToRequest(position, acceptAction)
    }


    /**
     * The adapter position is forwarded unchanged, so it must match the list built by
     * buildBuddyItems.
     */
    override fun onWithdrawRequest(position: Int) {
        presenter.withdrawRequest(position)
    }

    override fun onRemoveBuddy(position: Int) {
        presenter.removeBuddy(position)
    }

}
