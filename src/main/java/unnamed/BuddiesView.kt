package unnamed

import com.renvaria.coveaccess.fitnessbuddies.model.common.Requests

/**
 * What BuddiesPresenter shows: the loading dialog, the requests and buddies by section, or the
 * empty state.
 */
interface BuddiesView {
    fun showLoading()

    fun hideLoading()

    fun showBuddyRequests(data: LinkedHashMap<String, List<Requests>>)

    fun showEmptyState()
}
