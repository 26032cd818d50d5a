/*
 * Process-wide application state: a static context, one shared background MediaPlayer, the chosen
 * ad network name and ids, and one banner view per network. onCreate stores the context, executes
 * an AdsHost task with this application and a config address, and prepares the music. The init
 * methods set up the AdMob, Facebook and AppLovin MAX networks. showBanner and showInterstitial
 * dispatch on the strings "admob", "facebook", "max" or "mix", and any other name does nothing.
 * The banner methods move a single shared view into the caller's container, so one screen holds it
 * at a time.
 */
package com.challenge.appquiz_III.yacinetv.Applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.challenge.appquiz_III.yacinetv.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.e_2;

import compat.ColorCompat;
import config.AdIds;

import ads.AdMobInterstitialListener;
import ads.AdsHost;
import ads.MaxInterstitialListener;

import t4.a_2;
import t4.c_2;
import t4.d_2;
import t4.f_2;
import t4.i_2;

import java.util.Random;

/** @noinspection ALL*/
public class MyApplication extends Application {
    /**
     * Set in onCreate; startBackgroundMusic reads it, so it must not run before onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Shared by all screens; startBackgroundMusic releases it and builds it anew.
     */
    public static MediaPlayer backgroundMusic;
    /**
     * Facebook interstitial; null until initFacebookAds runs, and showInterstitial checks for
     * that.
     */
    public InterstitialAd interstitialAd;
    /**
     * The empty default matches no branch in showBanner or showInterstitial, so neither shows
     * anything until a network name is stored here.
     */
    public String adNetwork = "";
    public String publisherId = "";
    public String secondaryId = "";
    public String tertiaryId = "";
    public f_2 admobBannerView;
    public AdView facebookBannerView;
    public MaxAdView maxBannerView;

    /**
     * Releases the old player before creating a new one so its native resources are freed. Any
     * earlier reference to backgroundMusic then points at a released player.
     */
    public static void startBackgroundMusic() {
        try {
            if (backgroundMusic != null) {
                backgroundMusic.release();
            }
            // MediaPlayer.create returns an already prepared player, so callers can call start()
            // without prepare().
            backgroundMusic = MediaPlayer.create(appContext, R.raw.music_bg);
            backgroundMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping keeps the track playing until it is paused.
            backgroundMusic.setLooping(true);
            backgroundMusic.setVolume(1.0f, 1.0f);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The interstitial id goes into AdIds.admobInterstitialId, which showInterstitial reads later.
     * The banner view is built here, so showAdMobBanner returns early until this has run.
     */
    public void initAdMob(String bannerId, String interstitialId) {
        i_2.a(this);
        AdIds.admobInterstitialId = interstitialId;

        admobBannerView = new f_2(this);
        admobBannerView.setAdSize(d_2.n);
        admobBannerView.setAdUnitId(bannerId);
        c_2 adRequest = new c_2.a_2().a();
        admobBannerView.a(adRequest);
        admobBannerView.setAdListener(new a_2() {
            @Override
            public void f() {
            }

            @Override
            public void c(e_2 errorCode) {

            }
        });
    }

    /**
     * The banner and the interstitial both start loading right away.
     */
    public void initFacebookAds(String bannerId, String interstitialId) {
        AudienceNetworkAds.initialize(this);
        facebookBannerView = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
        facebookBannerView.loadAd(
                facebookBannerView.buildLoadAdConfig()
                        .withAdListener(new AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build());

        interstitialAd = new InterstitialAd(this, interstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Loading again after a dismissal gives the next showInterstitial
                                // call a fresh ad, since the facebook branch shows only a loaded
                                // ad.
                                interstitialAd.loadAd();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build());
        interstitialAd.loadAd();
    }

    /**
     * The mediation provider is set before the SDK starts. Only the ids are stored; the MAX banner
     * and interstitial are created later by showMaxBanner and showInterstitial.
     */
    public void initMaxAds(String bannerId, String interstitialId) {
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);
        AdIds.maxBannerId = bannerId;
        AdIds.maxInterstitialId = interstitialId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        try {
            // Any exception from building or executing AdsHost is ignored, so application startup
            // goes on.
            new AdsHost(
                    this,
                    this.getApplicationContext(),
                    "http://ads-config.example/newCodeGeneral/yacineTvFolder/yacinetv_III.php").execute();

        } catch (Exception ignored) {
        }

        // startBackgroundMusic releases this instance right away and replaces it with one created
        // from R.raw.music_bg.
        backgroundMusic = new MediaPlayer();
        startBackgroundMusic();
    }

    /**
     * A null adName throws NullPointerException here, which both activity callers catch. For
     * "mix", nextInt(3) yields 0, 1 or 2: 1 picks Facebook, 2 picks MAX, and 0 picks AdMob through
     * default, each with about a one-in-three chance.
     */
    public final void showBanner(Activity activity, String adName, RelativeLayout banner) {
        if (adName.equals("admob"))
            showAdMobBanner(banner);
        else if (adName.equals("facebook"))
            showFacebookBanner(banner);
        else if (adName.equals("max"))
            showMaxBanner(activity, banner);
        else if (adName.equals("mix")) {
            Random rand = new Random();
            int randomInt = rand.nextInt(3);
            switch (randomInt) {
                case 1:
                    showFacebookBanner(banner);
                    break;
                case 2:
                    showMaxBanner(activity, banner);
                    break;
                default:
                    showAdMobBanner(banner);
                    break;
            }
        }
    }

    /**
     * AdMob and MAX load a new ad on every call and hand it to their listener classes. Facebook
     * shows only an ad that is already loaded, and otherwise nothing happens. "mix" uses the same
     * 0/1/2 split as showBanner.
     */
    public final void showInterstitial(Activity activity, String adName) {
        if (adName.equals("admob")) {
            c_2 adRequest = new c_2.a_2().a();
            a5.a_2.a(activity, AdIds.admobInterstitialId, adRequest, new AdMobInterstitialListener(this, activity));
        } else if (adName.equals("facebook")) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                try {
                    interstitialAd.show();
                } catch (Throwable ignored) {
                }
            }
        } else if (adName.equals("max")) {
            final MaxInterstitialAd interstitial = new MaxInterstitialAd(AdIds.maxInterstitialId, activity);
            interstitial.setListener(new MaxInterstitialListener(this, interstitial));
            interstitial.loadAd();
        } else if (adName.equals("mix")) {
            Random rand = new Random();
            int randomInt = rand.nextInt(3);
            switch (randomInt) {
                case 1:
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Throwable ignored) {
                        }
                    }
                    break;
                case 2:
                    final MaxInterstitialAd interstitial = new MaxInterstitialAd(AdIds.maxInterstitialId, activity);
                    interstitial.setListener(new MaxInterstitialListener(this, interstitial));
                    interstitial.loadAd();
                    break;
                default:
                    c_2 adRequest = new c_2.a_2().a();
                    a5.a_2.a(activity, AdIds.admobInterstitialId, adRequest, new AdMobInterstitialListener(this, activity));
                    break;
            }
        }
    }

    /**
     * A view can have only one parent, so it is detached from its previous screen's container
     * before being added. Without that, addView would throw IllegalStateException.
     */
    public final void showAdMobBanner(RelativeLayout bannerContainer) {
        if (admobBannerView == null)
            return;
        if (admobBannerView.getParent() != null) {
            ((ViewGroup) admobBannerView.getParent()).removeView(admobBannerView);
        }
        // Clearing first keeps the banner as the container's only child.
        bannerContainer.removeAllViews();
        bannerContainer.addView(admobBannerView);
        bannerContainer.invalidate();
    }

    public final void showFacebookBanner(RelativeLayout bannerContainer) {
        if (facebookBannerView == null)
            return;
        if (facebookBannerView.getParent() != null) {
            ((ViewGroup) facebookBannerView.getParent()).removeView(facebookBannerView);
        }
        bannerContainer.removeAllViews();
        bannerContainer.addView(facebookBannerView);
        bannerContainer.invalidate();
    }

    /**
     * The first call creates the view with that activity and starts a load. The view is added only
     * in onAdLoaded, to the container given on that first call. For example, if screen A makes the
     * first call and the load finishes after the user moves to B, the banner lands in A's
     * container. Later calls move the existing view into the new container.
     */
    public final void showMaxBanner(final Activity activity, final RelativeLayout bannerContainer) {
        if (maxBannerView == null) {
            maxBannerView = new MaxAdView(AdIds.maxBannerId, activity);
            maxBannerView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // On each load the banner gets full width, the height from
                    // R.dimen.banner_height and a white background.
                    int heightPx = maxBannerView.getResources().getDimensionPixelSize(R.dimen.banner_height);
                    maxBannerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx));
                    maxBannerView.setBackgroundColor(ColorCompat.getColor(activity, R.color.white));
                    // A refresh loads again, by then in this or a later screen's container.
                    if (maxBannerView.getParent() == null) {
                        bannerContainer.addView(maxBannerView);
                    }
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdExpanded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                }
            });
            maxBannerView.loadAd();
        } else {
            if (maxBannerView.getParent() != null) {
                ((ViewGroup) maxBannerView.getParent()).removeView(maxBannerView);
            }
            bannerContainer.removeAllViews();
            bannerContainer.addView(maxBannerView);
            bannerContainer.invalidate();
        }
    }

}
