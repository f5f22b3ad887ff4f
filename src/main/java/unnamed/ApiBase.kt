package unnamed

/** Common supertype of the service contracts (ContentService, DrmService, BirthdayRepository, VideoApi). */
interface ApiBase
