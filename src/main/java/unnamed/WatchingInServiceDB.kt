/*
 * Declares the suspending operations on the stored watched-service rows: delete every row, delete
 * the rows of one module service, list one profile's rows within a module service, and save one
 * row.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.WatchingInServiceRoomModel

/**
 * The injected store of the services being watched (WatchingRepositoryImpl over the Room DAO),
 * handed to AccountRepositoryImpl and the VOD microservice repository.
 */
interface WatchingInServiceDB {
    suspend fun deleteAllWatching()

    suspend fun deleteWatchingByModuleServiceId(moduleServiceId: String)

    suspend fun getAllWatchingByProfileAndModuleServiceId(profileId: String, moduleServiceId: String): List<WatchingInServiceRoomModel>

    suspend fun saveToDB(watchingInServiceRoomModel: WatchingInServiceRoomModel)
}
