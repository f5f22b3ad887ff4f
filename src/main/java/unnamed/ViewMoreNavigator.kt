/*
 * Sends a "View More" tap on a row or a linkable item to its destination by committing a fragment
 * into the activity, starting a service or another screen, or doing nothing. The two entry points
 * mirror each other: one reads its fields from a VodRowModel and its nested dataLink, the other
 * from a DataLink plus a node type passed in separately. Both branch first on the node type
 * string, then, for node type "3", on the shortcut type code. No state is kept between calls, so
 * each call depends only on its arguments and the current activity.
 */
package unnamed

import android.text.TextUtils
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.DataLink
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.product.ProductPaymentActivity

/**
 * Handles "View More" navigation for rows and linkable items, dispatching on the
 * category node type and, for shortcuts, on the shortcut type code.
 */
object ViewMoreNavigator {

    /**
     * Each branch reads only the item fields it needs, so a row whose node type matches no branch
     * is silently ignored because the when has no else.
     */
    fun processViewMore(activity: BaseActivity, item: VodRowModel, moduleServiceId: String = "", serviceCode: String = "") {
        when {
            // Node types "1" and "2" open the generic category screen, tagged with a behaviour-log
            // keyword when one can be built.
            item.cateNodeType == "1" || item.cateNodeType == "2" -> {
                val refFragment = activity.getCurrentFragment()
                // The screen name comes only from a current fragment that is a
                // LogBehaviourFragment with a screen set; any other case yields an empty string.
                val screenName = if (refFragment is LogBehaviourFragment) refFragment.getLogBHScreen()?.name ?: "" else ""
                // Both parts must be non-empty: screen name HOME with keyword sports gives
                // HOME_sports, while an empty keyword gives an empty tag rather than HOME_.
                val keyword = if (!TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(item.keyword))
                    "${screenName}_${item.keyword}" else ""
                activity.commitFragment(
                    CategoryContentFragment.newInstance(
                        item, moduleServiceId = moduleServiceId, serviceCode = serviceCode, keywordScreen = keyword
                    )
                )
            }
            item.cateNodeType == "3" -> {
                // A missing dataLink or a null shortcut code becomes an empty string, and a code
                // that matches no listed target does nothing because this when has no else.
                when (item.dataLink?.shortcutTypeCode ?: "") {
                    NavigationTarget.WATCHING.value -> {
                        activity.commitFragment(
                            CategoryContentFragment.newInstanceForWatching(
                                item.cateName, item.posterLayout, moduleServiceId, serviceCode
                            )
                        )
                    }
                    NavigationTarget.WATCHING_IN_SERVICE.value -> {
                        activity.commitFragment(
                            CategoryContentFragment.newInstanceForWatchingInService(
                                item.cateName, item.posterLayout, moduleServiceId, serviceCode
                            )
                        )
                    }
                    NavigationTarget.MY_LIST_CHANNEL.value -> {
                        activity.commitFragment(
                            CategoryContentFragment.newInstanceForMyListChannel(
                                item.cateName, moduleServiceId, serviceCode
                            )
                        )
                    }
                    NavigationTarget.WATCH_LATER.value -> {
                        activity.commitFragment(
                            CategoryContentFragment.newInstanceForWatchLater(
                                item.cateName, item.posterLayout, moduleServiceId, serviceCode
                            )
                        )
                    }
                    NavigationTarget.MORE_RECOMMEND.value -> {
                        // Builds the same screen_keyword tag as node types 1 and 2, so an empty
                        // screen name or an empty keyword again gives an empty tag.
                        val refFragment = activity.getCurrentFragment()
                        val screenName = if (refFragment is LogBehaviourFragment) refFragment.getLogBHScreen()?.name ?: "" else ""
                        val keyword = if (!TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(item.keyword))
                            "${screenName}_${item.keyword}" else ""
                        // showTitle is an integer flag, and only the value 1 turns on the title,
                        // so 0 or 2 both pass false.
                        activity.commitFragment(
                            CategoryContentFragment.newInstanceForMoreRecommend(
                                item.cateName, item.posterLayout, moduleServiceId, serviceCode, item.cateId,
                                item.showTitle == 1, keyword
                            )
                        )
                    }
                    // Both codes lead to the same settings screen.
                    NavigationTarget.SETTING.value, NavigationTarget.SUPPORT_OLD.value -> {
                        activity.gotoSetting()
                    }
                    // This cast requires the activity to be a MainActivity; any other BaseActivity
                    // throws ClassCastException here.
                    NavigationTarget.SEARCH.value -> {
                        (activity as MainActivity).startSearch()
                    }
                    NavigationTarget.SUPPORT_PACKAGE.value -> {
                        // Product list is reached through ProductNavigator here, unlike the
                        // JUMP_TO_PRODUCT_LIST node type further down, which starts
                        // ProductPaymentActivity directly.
                        ProductNavigator.gotoProductList(activity, ErrorCodeHelper.createBillNumber("o"))
                    }
                    NavigationTarget.PROFILE.value, NavigationTarget.REMOTE.value -> {
                        // no action
                    }
                    NavigationTarget.NOTIFY.value -> {
                        // In this row variant NOTIFY starts a settings-type service built by
                        // createSimple, while the linkable variant treats NOTIFY as a no-op.
                        ServiceNavigator.startService(activity, HomepageServiceModel.createSimple(ServiceType2.SETTING.value, "9"))
                    }
                    NavigationTarget.WATCHED.value -> {
                        activity.commitFragment(
                            CategoryContentFragment.newInstanceForWatched(
                                item.cateName, item.posterLayout, moduleServiceId, serviceCode
                            )
                        )
                    }
                    // A missing dataLink or typeId gives the playlist an empty type id.
                    NavigationTarget.PLAYLIST.value -> {
                        activity.commitFragment(
                            PlaylistFragment.newInstance(
                                item.cateName,
                                item.dataLink?.typeId ?: ""
                            )
                        )
                    }
                    NavigationTarget.LIVESCORE.value -> {
                        // The schedule screen gets the caller's moduleServiceId and an empty
                        // second argument.
                        activity.commitFragment(SportScheduleFragment.newInstance(moduleServiceId, ""))
                    }
                    NavigationTarget.SETUP_GALAXY.value -> {
                        activity.commitFragment(GalaxySetupFragment.newInstance())
                    }
                }
            }
            item.cateNodeType == "4" -> {
                // This local shadows the moduleServiceId parameter, so for node type 4 the
                // caller's value is ignored and only the dataLink's moduleId decides which service
                // opens.
                val moduleServiceId = item.dataLink?.moduleId ?: ""
                val model = ServiceNavigator.checkServiceExistWithModuleServiceId(moduleServiceId)
                // When no service matches the module id, an informational dialog is shown and the
                // method returns without navigating.
                if (model == null) {
                    activity.showMessage(
                        activity.getString(R.string.msg_feature_is_updating),
                        activity.getString(R.string.action_agree)
                    )
                    return
                }
                ServiceNavigator.startService(activity, model)
            }
            item.cateNodeType == "5" -> {
                // Channel category id comes from the dataLink and falls back to an empty string.
                activity.commitFragment(
                    CategoryContentFragment.newInstanceForChannel(
                        item.cateName,
                        cateId = item.dataLink?.cateChannelId ?: "",
                        moduleServiceId = moduleServiceId,
                        serviceCode = serviceCode
                    )
                )
            }
            item.cateNodeType == CateNodeType.JUMP_TO_PLAYER.value -> {
                // Missing fields fall back to defaults; partition defaults to "1" here, whereas
                // the linkable variant defaults it to an empty string.
                val contentModel = ContentModel(contentId = item.dataLink?.contentId ?: "", typeId = item.dataLink?.typeId ?: "", partition = item.dataLink?.partition ?: "1", typeProcess = item.dataLink?.typeProcess ?: 0)
                // Playback is started only when the activity is a PlayerActivity; in any other
                // activity this branch does nothing.
                val baseActivity = activity as? PlayerActivity
                baseActivity?.run {
                    PlaybackNavigator.playContentByTypeProcess(this, contentModel)
                }
            }
            item.cateNodeType == CateNodeType.JUMP_TO_HOME.value -> {
                ServiceNavigator.gotoHome(activity)
            }
            item.cateNodeType == CateNodeType.JUMP_TO_PRODUCT_LIST.value -> {
                // Same bill-number argument as the SUPPORT_PACKAGE shortcut, but opened through
                // ProductPaymentActivity instead of ProductNavigator.
                ProductPaymentActivity.startProductList(activity, ErrorCodeHelper.createBillNumber("o"))
            }
        }
    }

    /**
     * Same dispatch as processViewMore for a bare DataLink, with the node type supplied by the
     * caller because a DataLink is not a row; unmatched node types do nothing.
     */
    fun processViewMoreLinkable(
        activity: BaseActivity,
        cateNodeType: String,
        item: DataLink,
        moduleServiceId: String = "",
        serviceCode: String = ""
    ) {
        when {
            cateNodeType == "1" || cateNodeType == "2" -> {
                // The DataLink is wrapped into a VodRowModel so the generic category screen can
                // take it, and no behaviour-log keyword is passed here.
                activity.commitFragment(
                    CategoryContentFragment.newInstance(VodRowModel.buildForLinkable(item, cateNodeType), moduleServiceId = moduleServiceId, serviceCode = serviceCode)
                )
            }
            cateNodeType == "3" -> {
                // Unlike the row variant there is no MORE_RECOMMEND branch, so that code falls
                // through with no action.
                when (item.shortcutTypeCode ?: "") {
                    NavigationTarget.WATCHING.value -> {
                        activity.commitFragment(CategoryContentFragment.newInstanceForWatching(item.cateName, item.posterLayout, moduleServiceId, serviceCode))
                    }
                    NavigationTarget.WATCHING_IN_SERVICE.value -> {
                        activity.commitFragment(CategoryContentFragment.newInstanceForWatchingInService(item.cateName, item.posterLayout, moduleServiceId, serviceCode))
                    }
                    NavigationTarget.MY_LIST_CHANNEL.value -> {
                        activity.commitFragment(CategoryContentFragment.newInstanceForMyListChannel(item.cateName, moduleServiceId, serviceCode))
                    }
                    NavigationTarget.WATCH_LATER.value -> {
                        activity.commitFragment(CategoryContentFragment.newInstanceForWatchLater(item.cateName, item.posterLayout, moduleServiceId, serviceCode))
                    }
                    NavigationTarget.SETTING.value, NavigationTarget.SUPPORT_OLD.value -> {
                        activity.gotoSetting()
                    }
                    // Same precondition as the row variant: a non-MainActivity caller makes this
                    // cast throw.
                    NavigationTarget.SEARCH.value -> {
                        (activity as MainActivity).startSearch()
                    }
                    NavigationTarget.SUPPORT_PACKAGE.value -> {
                        ProductNavigator.gotoProductList(activity, ErrorCodeHelper.createBillNumber("o"))
                    }
                    // NOTIFY is grouped with the no-op codes here, whereas the row variant starts
                    // a service for it.
                    NavigationTarget.PROFILE.value, NavigationTarget.REMOTE.value, NavigationTarget.NOTIFY.value -> {
                        // no action
                    }
                    NavigationTarget.WATCHED.value -> {
                        activity.commitFragment(CategoryContentFragment.newInstanceForWatched(item.cateName, item.posterLayout, moduleServiceId, serviceCode))
                    }
                    NavigationTarget.PLAYLIST.value -> {
                        // A null typeId becomes an empty playlist type id.
                        activity.commitFragment(PlaylistFragment.newInstance(item.cateName, item.typeId ?: ""))
                    }
                    NavigationTarget.LIVESCORE.value -> {
                        activity.commitFragment(SportScheduleFragment.newInstance(moduleServiceId, ""))
                    }
                    NavigationTarget.SETUP_GALAXY.value -> {
                        activity.commitFragment(GalaxySetupFragment.newInstance())
                    }
                }
            }
            cateNodeType == "4" -> {
                // As in the row variant, the local shadows the parameter, so the link's moduleId
                // alone selects the service.
                val moduleServiceId = item.moduleId ?: ""
                val model = ServiceNavigator.checkServiceExistWithModuleServiceId(moduleServiceId)
                // An unknown module id shows the same informational dialog and ends the call
                // without navigating.
                if (model == null) {
                    activity.showMessage(activity.getString(R.string.msg_feature_is_updating), activity.getString(R.string.action_agree))
                    return
                }
                ServiceNavigator.startService(activity, model)
            }
            cateNodeType == "5" -> {
                // Arguments are passed by position here, so their order must match
                // newInstanceForChannel's parameters: name, channel id, module service id, service
                // code.
                activity.commitFragment(CategoryContentFragment.newInstanceForChannel(item.cateName, item.cateChannelId.orEmpty(), moduleServiceId, serviceCode))
            }
            cateNodeType == CateNodeType.JUMP_TO_PLAYER.value -> {
                // A null partition becomes an empty string here, not "1" as in the row variant,
                // and a null typeProcess becomes 0.
                val contentModel = ContentModel(contentId = item.contentId.orEmpty(), typeId = item.typeId.orEmpty(), partition = item.partition.orEmpty(), typeProcess = item.typeProcess ?: 0)
                (activity as? PlayerActivity)?.run { PlaybackNavigator.playContentByTypeProcess(this, contentModel) }
            }
            cateNodeType == CateNodeType.JUMP_TO_HOME.value -> {
                ServiceNavigator.gotoHome(activity)
            }
            // Opens the product list activity with a freshly created bill number, matching the row
            // variant.
            cateNodeType == CateNodeType.JUMP_TO_PRODUCT_LIST.value -> {
                ProductPaymentActivity.startProductList(activity, ErrorCodeHelper.createBillNumber("o"))
            }
        }
    }
}
