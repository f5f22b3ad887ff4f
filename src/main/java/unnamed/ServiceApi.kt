package unnamed

/** Common supertype of the service contracts HomeRepository2 and VideoApi. */
interface ServiceApi
