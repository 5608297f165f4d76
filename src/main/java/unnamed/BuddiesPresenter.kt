package unnamed

import android.app.Application
import android.widget.Toast
import com.renvaria.android.traq.R
import com.renvaria.coveaccess.CoveApiListener
import com.renvaria.coveaccess.CoveSocial
import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddiesResponse
import com.renvaria.coveaccess.fitnessbuddies.model.GetFitnessBuddyRequestsAndBuddiesResponse
import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests
import com.renvaria.coveaccess.model.CoveApiErrorModel

/**
 * Loads the buddy requests and the buddies from the cloud for BuddiesView, and answers, withdraws
 * and removes them; after each change the list is loaded again. The ids come from the rows: a
 * request's requestId, a buddy's id. A failed call leaves the list as it was and says so.
 */
class BuddiesPresenter(private val application: Application, private val view: BuddiesView) {

    fun onResume() {
        view.showLoading()
        CoveSocial.getFitnessBuddiesAndRequests(listener { requests ->
            CoveSocial.getFitnessBuddies(listener<GetFitnessBuddiesResponse> { buddies ->
                view.hideLoading()
                show(requests, buddies.fitnessBuddies)
            })
        })
    }

    private fun show(requests: GetFitnessBuddyRequestsAndBuddiesResponse, buddies: List<Requests>) {
        val sections = LinkedHashMap<String, List<Requests>>()
        sections["INVITES - RECEIVED"] = requests.receivedRequests
        sections["INVITES - SENT"] = requests.sentRequests
        sections["BUDDIES"] = buddies
        if (sections.values.all { it.isEmpty() }) {
            view.showEmptyState()
        } else {
            view.showBuddyRequests(sections)
        }
    }

    fun respondToRequest(requestId: Int, action: String) {
        view.showLoading()
        val answer = FitnessBuddiesAction.values().first { it.action == action }
        CoveSocial.handleBuddyRequest(requestId, answer, listener { onResume() })
    }

    fun withdrawRequest(requestId: Int) {
        view.showLoading()
        CoveSocial.cancelBuddyRequest(requestId, listener { onResume() })
    }

    fun removeBuddy(userId: Int) {
        view.showLoading()
        CoveSocial.unfriendBuddy(userId, listener { onResume() })
    }

    private fun <T> listener(onSuccess: (T) -> kotlin.Unit) = object : CoveApiListener<T, CoveApiErrorModel> {
        override fun onSuccess(response: T) {
            onSuccess(response)
        }

        override fun onError(error: CoveApiErrorModel) {
            view.hideLoading()
            Toast.makeText(application, R.string.somting_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
