/*
 * Folds the chain of VAST ad nodes in vastContext, each read as a Wrapper or an InLine body, into
 * one VastAd. A single pass over the nodes in list order builds up state they share. System info
 * and the video creative keep the first valid value of each field, title and description keep the
 * last, and the trackers go into two pooled sets. The ad is then built with the context's ad
 * object, full response, source and zone. If it has a media file or a companion ad a
 * TaskCacheVastAd is queued; otherwise the load listener gets a failure.
 */
package app.tasks;

import android.net.Uri;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdType;

import app.ads2.AppContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import settings.SettingKey;

import vast.VastAd;
import vast.VastCompanionAd;
import vast.VastContext;
import vast.VastErrorCode;
import vast.VastMediaFile;
import vast.VastResource;
import vast.VastSystemInfo;
import vast.VastTracker;
import vast.VastUtils;
import vast.VastVideoCreative;

import xml.XmlNode;

/**
 * Merges the Wrapper and InLine nodes of vastContext into one VastAd. It then queues a
 * TaskCacheVastAd, or reports a failure to adLoadListener when the result has no media files and
 * no companion ad.
 */
public class TaskRenderVastAd extends Task {

    /**
     * Supplies the ad nodes, plus the ad object, full response, source and zone that are copied
     * into the built ad. It is also passed to tracker parsing and to the video creative.
     */
    public VastContext vastContext;
    /**
     * Passed on to TaskCacheVastAd on success, or given the failure report when the ad has nothing
     * to show.
     */
    public final AppLovinAdLoadListener adLoadListener;

    public TaskRenderVastAd(VastContext vastContext, AppLovinAdLoadListener adLoadListener, AppContext appContext) {
        super("TaskRenderVastAd", appContext, false);
        this.adLoadListener = adLoadListener;
        this.vastContext = vastContext;
    }

    @Override // java.lang.Runnable
    public void run() {
        logger.isEnabled();
        int size = this.vastContext.adNodes.size();
        // The node count sets only the initial capacity; these sets collect trackers from every
        // node.
        HashSet<VastTracker> impressionTrackers = new HashSet<>(size);
        HashSet<VastTracker> errorTrackers = new HashSet<>(size);
        // Empty strings remain when no node has a valid AdTitle or Description.
        String title = "";
        String description = "";
        // These three start null. The first node that has the matching element creates each one,
        // and later nodes add to that same object.
        VastSystemInfo systemInfo = null;
        VastVideoCreative videoCreative = null;
        VastCompanionAd companionAd = null;
        for (XmlNode adNode : this.vastContext.adNodes) {
            XmlNode adBody;
            // A node for which VastUtils.isWrapper is true is read from its Wrapper child, any
            // other from InLine. A node with neither child is only logged and skipped.
            if (VastUtils.isWrapper(adNode)) {
                adBody = adNode.findChild("Wrapper");
            } else {
                adBody = adNode.findChild("InLine");
            }
            if (adBody != null) {
                XmlNode adSystemNode = adBody.findChild("AdSystem");
                if (adSystemNode != null) {
                    AppContext appContext = this.sdk;
                    // A missing sdk throws out of run() and is not caught below, because this
                    // check sits outside the try.
                    if (appContext == null) {
                        throw new IllegalArgumentException("No sdk specified.");
                    }
                    try {
                        if (systemInfo == null) {
                            systemInfo = new VastSystemInfo();
                        }
                        // Name and version are filled separately and only while still unset, so
                        // the first valid value wins. For example, if the first node gives only a
                        // name and a later one only a version attribute, the result holds both.
                        if (!StringUtils.isValidString(systemInfo.name)) {
                            String text = adSystemNode.text;
                            if (StringUtils.isValidString(text)) {
                                systemInfo.name = text;
                            }
                        }
                        if (!StringUtils.isValidString(systemInfo.version)) {
                            String version = adSystemNode.attributes.get("version");
                            if (StringUtils.isValidString(version)) {
                                systemInfo.version = version;
                            }
                        }
                    } catch (Throwable t) {
                        // a malformed AdSystem element discards the collected system info
                        if (appContext.logger.isEnabled()) {
                            Objects.toString(t);
                        }
                        // Once it is set to null, the null check above creates a fresh object for
                        // the next node that has an AdSystem.
                        systemInfo = null;
                    }
                }
                XmlNode titleNode = adBody.getChild("AdTitle");
                if (titleNode != null) {
                    String text = titleNode.text;
                    if (StringUtils.isValidString(text)) {
                        // Unlike system info, each valid title replaces the previous one, so the
                        // last node in the list wins; the description works the same way.
                        title = text;
                    }
                }
                XmlNode descriptionNode = adBody.getChild("Description");
                if (descriptionNode != null) {
                    String text = descriptionNode.text;
                    if (StringUtils.isValidString(text)) {
                        description = text;
                    }
                }
                VastUtils.addTrackers(adBody.getChildren("Impression"), impressionTrackers, this.vastContext, this.sdk);
                XmlNode viewableNode = adBody.getChild("ViewableImpression");
                if (viewableNode != null) {
                    // Viewable trackers go into the same set as Impression trackers, so they end
                    // up among the ad's impression trackers.
                    VastUtils.addTrackers(viewableNode.getChildren("Viewable"), impressionTrackers, this.vastContext, this.sdk);
                }
                VastUtils.addTrackers(adBody.getChildren("Error"), errorTrackers, this.vastContext, this.sdk);
                XmlNode creativesNode = adBody.getChild("Creatives");
                if (creativesNode != null) {
                    List<XmlNode> creatives = Collections.unmodifiableList(creativesNode.children);
                    int creativeCount = creatives.size();
                    for (int i = 0; i < creativeCount; i++) {
                        // Each child of Creatives is checked for a Linear element first; only a
                        // creative without one is searched for CompanionAds.
                        XmlNode linearNode = creatives.get(i).getChild("Linear");
                        if (linearNode != null) {
                            VastContext context = this.vastContext;
                            AppContext appContext = this.sdk;
                            if (context == null) {
                                throw new IllegalArgumentException("No context specified.");
                            }
                            if (appContext == null) {
                                throw new IllegalArgumentException("No sdk specified.");
                            }
                            try {
                                if (videoCreative == null) {
                                    videoCreative = new VastVideoCreative(context);
                                }
                                // The duration comes from the first Linear whose Duration parses
                                // to a positive value. A zero or negative result leaves it at 0,
                                // so a later node can still supply it.
                                if (videoCreative.duration == 0) {
                                    XmlNode durationNode = linearNode.getChild("Duration");
                                    if (durationNode != null) {
                                        int duration = VastVideoCreative.parseDuration(durationNode.text, appContext);
                                        if (duration > 0) {
                                            videoCreative.duration = duration;
                                        }
                                    }
                                }
                                XmlNode mediaFilesNode = linearNode.getChild("MediaFiles");
                                if (mediaFilesNode != null) {
                                    List<VastMediaFile> mediaFiles = VastVideoCreative.parseMediaFiles(mediaFilesNode, appContext);
                                    if (mediaFiles.size() > 0) {
                                        // Newly parsed media files go first and earlier ones are
                                        // appended after them. For example, [A] from the first
                                        // node and [B] from the second end up as [B, A]. An empty
                                        // parse leaves the list as it was.
                                        List<VastMediaFile> previousMediaFiles = videoCreative.mediaFiles;
                                        if (previousMediaFiles != null) {
                                            mediaFiles.addAll(previousMediaFiles);
                                        }
                                        videoCreative.mediaFiles = mediaFiles;
                                    }
                                }
                                XmlNode videoClicksNode = linearNode.getChild("VideoClicks");
                                if (videoClicksNode != null) {
                                    // Only the first valid ClickThrough is kept, but ClickTracking
                                    // trackers from every Linear are added.
                                    if (videoCreative.clickThroughUri == null) {
                                        XmlNode clickThroughNode = videoClicksNode.getChild("ClickThrough");
                                        if (clickThroughNode != null) {
                                            String text = clickThroughNode.text;
                                            if (StringUtils.isValidString(text)) {
                                                videoCreative.clickThroughUri = Uri.parse(text);
                                            }
                                        }
                                    }
                                    VastUtils.addTrackers(videoClicksNode.getChildren("ClickTracking"), videoCreative.clickTrackers, context, appContext);
                                }
                                // Event trackers also build up across all Linear elements of all
                                // nodes.
                                VastUtils.addEventTrackers(linearNode, videoCreative.eventTrackers, context, appContext);
                            } catch (Throwable t) {
                                // a malformed Linear element discards the collected video creative
                                if (appContext.logger.isEnabled()) {
                                    Objects.toString(t);
                                }
                                videoCreative = null;
                            }
                        } else {
                            XmlNode companionAdsNode = creatives.get(i).findChild("CompanionAds");
                            if (companionAdsNode != null) {
                                // Only the first Companion inside each CompanionAds element is
                                // read.
                                XmlNode companionNode = companionAdsNode.findChild("Companion");
                                if (companionNode != null) {
                                    VastContext context = this.vastContext;
                                    AppContext appContext = this.sdk;
                                    if (appContext == null) {
                                        throw new IllegalArgumentException("No sdk specified.");
                                    }
                                    try {
                                        if (companionAd == null) {
                                            companionAd = new VastCompanionAd();
                                        }
                                        // Width and height are set together and only once, and
                                        // both must parse to positive values. For example, width
                                        // 300 with height 0 is ignored, which leaves the size open
                                        // for a later companion.
                                        if (companionAd.width == 0 && companionAd.height == 0) {
                                            int width = StringUtils.parseInt(companionNode.attributes.get("width"));
                                            int height = StringUtils.parseInt(companionNode.attributes.get("height"));
                                            if (width > 0 && height > 0) {
                                                companionAd.width = width;
                                                companionAd.height = height;
                                            }
                                        }
                                        // The resource collected so far is passed into
                                        // VastResource.parse, and its return value replaces it for
                                        // every companion, unlike the first-wins fields around it.
                                        companionAd.resource = VastResource.parse(companionNode, companionAd.resource, appContext);
                                        if (companionAd.clickThroughUri == null) {
                                            XmlNode clickThroughNode = companionNode.getChild("CompanionClickThrough");
                                            if (clickThroughNode != null) {
                                                String text = clickThroughNode.text;
                                                if (StringUtils.isValidString(text)) {
                                                    companionAd.clickThroughUri = Uri.parse(text);
                                                }
                                            }
                                        }
                                        VastUtils.addTrackers(companionNode.getChildren("CompanionClickTracking"), companionAd.clickTrackers, context, appContext);
                                        VastUtils.addEventTrackers(companionNode, companionAd.eventTrackers, context, appContext);
                                    } catch (Throwable t) {
                                        // a malformed Companion element discards the collected companion ad
                                        if (appContext.logger.isEnabled()) {
                                            Objects.toString(t);
                                        }
                                        companionAd = null;
                                    }
                                }
                            } else {
                                // A creative with neither Linear nor CompanionAds adds nothing and
                                // is only logged.
                                XmlNode creativeNode = creatives.get(i);
                                creativeNode.toString();
                                logger.isEnabled();
                            }
                        }
                    }
                }
            } else {
                adNode.toString();
                logger.isEnabled();
            }
        }
        // The builder receives the merged state. The sdk, ad object and full response are
        // required, and a missing one throws IllegalArgumentException out of run().
        VastAd.Builder builder = new VastAd.Builder(null);
        AppContext appContext = this.sdk;
        if (appContext == null) {
            throw new IllegalArgumentException("No sdk specified.");
        }
        builder.sdk = appContext;
        VastContext context = this.vastContext;
        JSONObject adObject = context.adObject;
        if (adObject == null) {
            throw new IllegalArgumentException("No ad object specified.");
        }
        builder.adObject = adObject;
        JSONObject fullResponse = context.fullResponse;
        if (fullResponse == null) {
            throw new IllegalArgumentException("No full ad response specified.");
        }
        builder.fullResponse = fullResponse;
        builder.adSource = context.adSource;
        builder.adZone = context.adZone;
        builder.title = title;
        builder.description = description;
        builder.systemInfo = systemInfo;
        builder.videoCreative = videoCreative;
        builder.companionAd = companionAd;
        builder.impressionTrackers = impressionTrackers;
        builder.errorTrackers = errorTrackers;
        VastAd vastAd = new VastAd(builder, null);
        VastErrorCode errorCode = null;
        // True when the video creative holds at least one media file.
        boolean hasMediaFiles = false;
        VastVideoCreative adVideoCreative = vastAd.videoCreative;
        if (adVideoCreative != null) {
            List<VastMediaFile> mediaFiles = adVideoCreative.mediaFiles;
            if (mediaFiles != null && !mediaFiles.isEmpty()) {
                hasMediaFiles = true;
            }
        }
        // An ad with no media files still passes when VastUtils.hasCompanionAd accepts it.
        // GENERAL_WRAPPER_ERROR is chosen only when both are missing.
        if (!hasMediaFiles && !VastUtils.hasCompanionAd(vastAd)) {
            errorCode = VastErrorCode.GENERAL_WRAPPER_ERROR;
        }
        if (errorCode == null) {
            TaskCacheVastAd cacheTask = new TaskCacheVastAd(vastAd, this.sdk, this.adLoadListener);
            // The queue defaults to CACHING_OTHER. When CACHE_QUEUE_BY_AD_TYPE is on, REGULAR ads
            // go to CACHING_INTERSTITIAL and INCENTIVIZED ads to CACHING_INCENTIVIZED.
            TaskExecutor.ExecutionMode executionMode = TaskExecutor.ExecutionMode.CACHING_OTHER;
            if (this.sdk.get(SettingKey.CACHE_QUEUE_BY_AD_TYPE).booleanValue()) {
                if (vastAd.getType() == AppLovinAdType.REGULAR) {
                    executionMode = TaskExecutor.ExecutionMode.CACHING_INTERSTITIAL;
                } else if (vastAd.getType() == AppLovinAdType.INCENTIVIZED) {
                    executionMode = TaskExecutor.ExecutionMode.CACHING_INCENTIVIZED;
                }
            }
            // The cache task is submitted with no delay, and the return means no failure is
            // reported.
            this.sdk.taskExecutor.submit(cacheTask, executionMode, 0, false);
            return;
        }
        // The failure reaches the listener through VastUtils with the chosen error code and -6,
        // and no cache task is queued.
        VastUtils.reportFailure(this.vastContext, this.adLoadListener, errorCode, -6, this.sdk);
    }
}
