// Stand-in for the ad network module (an outside ad service): it records what it was given and shows no ads.
package com.goforoid.adsnetworkmodule

class AdsGoogle(val appId: String, val adUnitId: String)

class AdsFacebook(val placementId: String)

object AdsManager {
    var google: AdsGoogle? = null
        private set
    var facebook: AdsFacebook? = null
        private set

    fun initialize(google: AdsGoogle, facebook: AdsFacebook) {
        this.google = google
        this.facebook = facebook
    }
}

class AdsWorker {
    companion object {
        /** The real module schedules ad refreshes; nothing to schedule here. */
        fun enqueueWork() {}
    }
}
