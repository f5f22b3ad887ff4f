/*
 * Holds the stored state of one app, keyed by an appId fixed at construction: identifiers, a
 * consent string, event filters, flags, counters and a set of timestamps. The constructor and
 * every accessor first call measurement.getScheduler().assertOnThread(), so all use must happen on
 * that scheduler's thread. Each setter compares the new value with the old one, using
 * ObjectComparator.areEqual for objects and != for primitives, and ORs the result into changed.
 * The flag stays true until clearChanged resets it, so a caller can read isChanged to decide
 * whether the record needs writing out. Writing the public fields directly skips both the thread
 * check and the flag.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppRecord {
	/**
	 * Supplies the scheduler behind every thread assertion and the error logger used when the
	 * bundle index overflows.
	 */
	public final RequestHandler measurement;
	public final String appId;
	/**
	 * Setters only ever raise this flag, incrementBundleIndex always raises it, and clearChanged
	 * is the only method that lowers it.
	 */
	public boolean changed;
	public String appInstanceId;
	public String gmpAppId;
	public boolean adsEnabled;
	public boolean measurementEnabled;
	public long engagementTime;
	public long trialEndTime;
	public List eventFilters;
	public String appName;
	public long previousSessionTime;
	public long installTime;
	public long lastOpenTime;
	public long firstOpenTime;
	public long timeZoneOffset;
	public long currentSessionTime;
	public long sessionDuration;
	public long maxTimestamp;
	public long deepLinkTime;
	public boolean newUser;
	public long firstVisitTime;
	public long sessionStart;
	public long eventCount;
	public long sequenceNumber;
	/**
	 * Setters keep this non-negative: setBundleIndex rejects values below zero, and
	 * incrementBundleIndex wraps to 0 once the next value would pass Integer.MAX_VALUE.
	 */
	public long bundleIndex;
	public long sessionId;
	public String userId;
	public String appVersion;
	public String appStore;
	public Boolean limitAdTracking;
	public String firebaseInstanceId;
	public String deepLink;
	public String consentState;

	/**
	 * Rejects a null measurement or an empty appId before storing them, then asserts the scheduler
	 * thread, so records are also created on that thread; every other field starts at its Java
	 * default, with changed false.
	 */
	public AppRecord(RequestHandler measurement, String appId) {
		Preconditions.checkNotNull(measurement);
		Preconditions.checkNotEmpty(appId);
		this.measurement = measurement;
		this.appId = appId;
		measurement.getScheduler().assertOnThread();
	}

	/**
	 * Increments bundle index by 1. Overflow will reset the value to 0.
	 */
	public void incrementBundleIndex() {
		measurement.getScheduler().assertOnThread();
		// The sum is taken as a long, so the addition itself cannot overflow; for example
		// 2147483647 + 1 gives 2147483648, which exceeds Integer.MAX_VALUE, so an error naming the
		// sanitized appId is logged and the index restarts at 0.
		long nextIndex = bundleIndex + 1;
		if (nextIndex > Integer.MAX_VALUE) {
			measurement.getLogger().getErrorLogger()
				.log("Bundle index overflow. appId", Logger3.sanitize(appId));
			nextIndex = 0;
		}
		// Raised without comparing, because for any non-negative starting value both branches
		// store a different number: 0 becomes 1, and an overflowing value becomes 0.
		changed = true;
		bundleIndex = nextIndex;
	}

	public void setUserId(String userId) {
		measurement.getScheduler().assertOnThread();
		// Empty strings become null before the comparison, so setUserId("") on a record whose
		// userId is null stores null and leaves changed untouched.
		userId = true == TextUtils.isEmpty(userId) ? null : userId;
		changed |= !ObjectComparator.areEqual(this.userId, userId);
		this.userId = userId;
	}

	public void setAppVersion(String appVersion) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.appVersion, appVersion);
		this.appVersion = appVersion;
	}

	public void setAppName(String appName) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.appName, appName);
		this.appName = appName;
	}

	public void setAppStore(String appStore) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.appStore, appStore);
		this.appStore = appStore;
	}

	public void setAppInstanceId(String appInstanceId) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.appInstanceId, appInstanceId);
		this.appInstanceId = appInstanceId;
	}

	public void setGoogleAppId(String googleAppId) {
		measurement.getScheduler().assertOnThread();
		// Uses the same empty-to-null normalization as setUserId; the value lands in gmpAppId,
		// which getGoogleAppId returns.
		googleAppId = true == TextUtils.isEmpty(googleAppId) ? null : googleAppId;
		changed |= !ObjectComparator.areEqual(this.gmpAppId, googleAppId);
		this.gmpAppId = googleAppId;
	}

	public void setDeepLink(String deepLink) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.deepLink, deepLink);
		this.deepLink = deepLink;
	}

	public void setBundleIndex(long bundleIndex) {
		// Checked before the thread assertion, so a negative argument fails on any thread; unlike
		// incrementBundleIndex, this setter has no upper cap.
		Preconditions.checkArgument(bundleIndex >= 0);
		measurement.getScheduler().assertOnThread();
		// Primitive fields are compared with !=, so setting the same number again leaves the flag
		// as it was.
		changed |= this.bundleIndex != bundleIndex;
		this.bundleIndex = bundleIndex;
	}

	public void setLimitAdTracking(Boolean limitAdTracking) {
		measurement.getScheduler().assertOnThread();
		// A Boolean rather than a boolean, so null is stored as a third state apart from true and
		// false.
		changed |= !ObjectComparator.areEqual(this.limitAdTracking, limitAdTracking);
		this.limitAdTracking = limitAdTracking;
	}

	public void setFirebaseInstanceId(String firebaseInstanceId) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.firebaseInstanceId, firebaseInstanceId);
		this.firebaseInstanceId = firebaseInstanceId;
	}

	public void setEventFilters(List eventFilters) {
		measurement.getScheduler().assertOnThread();
		// Only an unequal list replaces the stored one, and it is stored as a new ArrayList so
		// later edits to the caller's list do not reach the record. An equal list keeps the old
		// reference and leaves changed alone. getEventFilters returns this stored list itself.
		if (!ObjectComparator.areEqual(this.eventFilters, eventFilters)) {
			changed = true;
			this.eventFilters = eventFilters == null ? null : new ArrayList(eventFilters);
		}
	}

	public void setConsentState(String consentState) {
		measurement.getScheduler().assertOnThread();
		changed |= !ObjectComparator.areEqual(this.consentState, consentState);
		this.consentState = consentState;
	}

	/**
	 * Resets current Deep Link to null and returns it.
	 */
	public String consumeDeepLink() {
		// Reads the link, then clears it through setDeepLink(null), so a non-null link also raises
		// changed; a second call returns null.
		measurement.getScheduler().assertOnThread();
		String deepLink = this.deepLink;
		setDeepLink(null);
		return deepLink;
	}
	
	public String getGoogleAppId() {
		measurement.getScheduler().assertOnThread();
		return gmpAppId;
	}

	public String getDeepLink() {
		measurement.getScheduler().assertOnThread();
		return deepLink;
	}
	
	public String getFirebaseInstanceId() {
		measurement.getScheduler().assertOnThread();
		return firebaseInstanceId;
	}

	public String getConsentState() {
		measurement.getScheduler().assertOnThread();
		return consentState;
	}
	
	public List getEventFilters() {
		measurement.getScheduler().assertOnThread();
		return eventFilters;
	}

	/**
	 * Nothing else clears the flag, so any change made after this call shows up again in
	 * isChanged.
	 */
	public void clearChanged() {
		measurement.getScheduler().assertOnThread();
		changed = false;
	}

	public void setAdsEnabled(boolean adsEnabled) {
		measurement.getScheduler().assertOnThread();
		changed |= this.adsEnabled != adsEnabled;
		this.adsEnabled = adsEnabled;
	}

	public void setTrialEndTime(long trialEndTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.trialEndTime != trialEndTime;
		this.trialEndTime = trialEndTime;
	}

	public void setPreviousSessionTime(long previousSessionTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.previousSessionTime != previousSessionTime;
		this.previousSessionTime = previousSessionTime;
	}

	public void setInstallTime(long installTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.installTime != installTime;
		this.installTime = installTime;
	}

	public void setLastOpenTime(long lastOpenTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.lastOpenTime != lastOpenTime;
		this.lastOpenTime = lastOpenTime;
	}

	public void setFirstOpenTime(long firstOpenTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.firstOpenTime != firstOpenTime;
		this.firstOpenTime = firstOpenTime;
	}

	public void setTimeZoneOffset(long timeZoneOffset) {
		measurement.getScheduler().assertOnThread();
		changed |= this.timeZoneOffset != timeZoneOffset;
		this.timeZoneOffset = timeZoneOffset;
	}

	public void setCurrentSessionTime(long currentSessionTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.currentSessionTime != currentSessionTime;
		this.currentSessionTime = currentSessionTime;
	}

	public void setSessionDuration(long sessionDuration) {
		measurement.getScheduler().assertOnThread();
		changed |= this.sessionDuration != sessionDuration;
		this.sessionDuration = sessionDuration;
	}

	public void setMaxTimestamp(long maxTimestamp) {
		measurement.getScheduler().assertOnThread();
		changed |= this.maxTimestamp != maxTimestamp;
		this.maxTimestamp = maxTimestamp;
	}

	public void setDeepLinkTime(long deepLinkTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.deepLinkTime != deepLinkTime;
		this.deepLinkTime = deepLinkTime;
	}

	public void setFirstVisitTime(long firstVisitTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.firstVisitTime != firstVisitTime;
		this.firstVisitTime = firstVisitTime;
	}

	public void setSessionStart(long sessionStart) {
		measurement.getScheduler().assertOnThread();
		changed |= this.sessionStart != sessionStart;
		this.sessionStart = sessionStart;
	}

	/**
	 * Returns 0 whatever the record holds; only the thread assertion runs first.
	 */
	public long getDefaultLong() {
		measurement.getScheduler().assertOnThread();
		return 0;
	}

	public void setEventCount(long eventCount) {
		measurement.getScheduler().assertOnThread();
		changed |= this.eventCount != eventCount;
		this.eventCount = eventCount;
	}

	public void setSessionId(long sessionId) {
		measurement.getScheduler().assertOnThread();
		changed |= this.sessionId != sessionId;
		this.sessionId = sessionId;
	}

	public void setMeasurementEnabled(boolean measurementEnabled) {
		measurement.getScheduler().assertOnThread();
		changed |= this.measurementEnabled != measurementEnabled;
		this.measurementEnabled = measurementEnabled;
	}

	public void setEngagementTime(long engagementTime) {
		measurement.getScheduler().assertOnThread();
		changed |= this.engagementTime != engagementTime;
		this.engagementTime = engagementTime;
	}

	public void setNewUser(boolean newUser) {
		measurement.getScheduler().assertOnThread();
		changed |= this.newUser != newUser;
		this.newUser = newUser;
	}

	public void setSequenceNumber(long sequenceNumber) {
		measurement.getScheduler().assertOnThread();
		changed |= this.sequenceNumber != sequenceNumber;
		this.sequenceNumber = sequenceNumber;
	}

	public boolean isAdsEnabled() {
		measurement.getScheduler().assertOnThread();
		return adsEnabled;
	}

	public boolean isMeasurementEnabled() {
		measurement.getScheduler().assertOnThread();
		return measurementEnabled;
	}

	public boolean isChanged() {
		measurement.getScheduler().assertOnThread();
		return changed;
	}

	public boolean isNewUser() {
		measurement.getScheduler().assertOnThread();
		return newUser;
	}


	public long getTrialEndTime() {
		measurement.getScheduler().assertOnThread();
		return trialEndTime;
	}

	public long getPreviousSessionTime() {
		measurement.getScheduler().assertOnThread();
		return previousSessionTime;
	}

	public long getInstallTime() {
		measurement.getScheduler().assertOnThread();
		return installTime;
	}

	public long getLastOpenTime() {
		measurement.getScheduler().assertOnThread();
		return lastOpenTime;
	}

	public long getFirstOpenTime() {
		measurement.getScheduler().assertOnThread();
		return firstOpenTime;
	}

	public long getTimeZoneOffset() {
		measurement.getScheduler().assertOnThread();
		return timeZoneOffset;
	}

	public long getCurrentSessionTime() {
		measurement.getScheduler().assertOnThread();
		return currentSessionTime;
	}

	public long getSessionDuration() {
		measurement.getScheduler().assertOnThread();
		return sessionDuration;
	}

	public long getMaxTimestamp() {
		measurement.getScheduler().assertOnThread();
		return maxTimestamp;
	}

	public long getDeepLinkTime() {
		measurement.getScheduler().assertOnThread();
		return deepLinkTime;
	}

	public long getFirstVisitTime() {
		measurement.getScheduler().assertOnThread();
		return firstVisitTime;
	}

	public long getSessionStart() {
		measurement.getScheduler().assertOnThread();
		return sessionStart;
	}

	public long getEventCount() {
		measurement.getScheduler().assertOnThread();
		return eventCount;
	}

	public long getBundleIndex() {
		measurement.getScheduler().assertOnThread();
		return bundleIndex;
	}

	public long getSessionId() {
		measurement.getScheduler().assertOnThread();
		return sessionId;
	}

	public long getEngagementTime() {
		measurement.getScheduler().assertOnThread();
		return engagementTime;
	}

	public long getSequenceNumber() {
		measurement.getScheduler().assertOnThread();
		return sequenceNumber;
	}

	public Boolean getLimitAdTracking() {
		measurement.getScheduler().assertOnThread();
		return limitAdTracking;
	}

	public String getUserId() {
		measurement.getScheduler().assertOnThread();
		return userId;
	}

	/**
	 * appId is final and set once by the constructor, so it stays the same for the record's whole
	 * life.
	 */
	public String getAppId() {
		measurement.getScheduler().assertOnThread();
		return appId;
	}

	public String getAppVersion() {
		measurement.getScheduler().assertOnThread();
		return appVersion;
	}

	public String getAppName() {
		measurement.getScheduler().assertOnThread();
		return appName;
	}

	public String getAppStore() {
		measurement.getScheduler().assertOnThread();
		return appStore;
	}

	public String getAppInstanceId() {
		measurement.getScheduler().assertOnThread();
		return appInstanceId;
	}
}
