/*
 * Declares one members-injection method per fragment type, each taking the fragment instance whose
 * injected fields are to be filled. Several methods take a shared base type, so one method serves
 * every fragment that extends it.
 */
package unnamed;

/**
 * Members injectors of the Hilt fragments that no other injector interface holds (what Hilt
 * generates as each fragment's GeneratedInjector); the fragment component implements them and each
 * Hilt fragment base calls its own method once on attach.
 */
public interface FragmentInjector {
    /**
     * The method name and the parameter type differ, so callers pick this method by its parameter
     * type, ProfileCreateFragment.
     */
    void injectAccountProfileUserGuideFragment(ProfileCreateFragment fragment);

    void injectAlbumDetailFragment(AlbumDetailFragment fragment);

    void injectSettingFragment(SettingFragment fragment);

    void injectVodGridFragment(CategoryContentFragment fragment);

    /** The Hilt base HiltBaseFragment2 is shared by both VOD homes (VodHomeFragment, HomeVodFragment). */
    void injectVodHomeWithBannerFragment(ContentFragment fragment);

    void injectVoiceSearchGuideFragment(GuideFragment3 fragment);

    /** Shared by the album, playlist and radio players; only the album player has fields to set. */
    void injectAlbumPlayerFragment(BasePlayerFragment fragment);

    void injectAccountInfoFragment(AccountInfoFragment2 fragment);

    void injectQRLoginFragment(QRLoginFragment fragment);
}
