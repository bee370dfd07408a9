package unnamed

import androidx.lifecycle.MutableLiveData

/** App-wide events between screens that do not share a view model. */
class EventHub private constructor() {

    val virtualErrorLiveData = MutableLiveData<VirtualErrorEvent>()

    companion object {
        private val instance = EventHub()

        @JvmStatic
        fun getInstance(): EventHub = instance
    }
}
