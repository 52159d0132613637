/*
 * Stand-in for the translation REST service: its bundle resource, in memory.
 */
package com.ibm.gaas.stub;

import static com.ibm.gaas.rest.ResponseStatusEnum.SUCCESS;
import static com.ibm.gaas.stub.StandInService.OK;
import static com.ibm.gaas.stub.StandInService.convert;
import static com.ibm.gaas.stub.StandInService.error;
import static com.ibm.gaas.stub.StandInService.require;
import static com.ibm.gaas.stub.StandInService.touch;
import static com.ibm.gaas.stub.StandInService.update;

import com.ibm.gaas.rest.RestConstants;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.bundle.BundleData;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.bundle.GetBundleInfoResponse;
import com.ibm.gaas.rest.bundle.GetBundleListResponse;
import com.ibm.gaas.rest.bundle.GetResourceEntryInfoResponse;
import com.ibm.gaas.rest.bundle.GetResourceStringsResponse;
import com.ibm.gaas.rest.bundle.NewBundleData;
import com.ibm.gaas.rest.bundle.PartialBundleData;
import com.ibm.gaas.rest.bundle.PartialResourceEntryData;
import com.ibm.gaas.rest.bundle.ResourceEntryData;
import com.ibm.gaas.rest.bundle.TranslationStatusEnum;
import com.ibm.gaas.rest.partner.PartnerEventData;
import com.ibm.gaas.rest.partner.PartnerEventData.BundleConfigChangeSet;
import com.ibm.gaas.rest.partner.PartnerEventData.ResourceStringChangeSet;
import com.ibm.gaas.rest.partner.PartnerEventTypeEnum;
import com.ibm.gaas.stub.StandInService.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import javax.ws.rs.core.Response.Status;

/**
 * Bundles of a service instance and their resource strings by language. Changes to a bundle that
 * names a partner are recorded as that partner's events.
 */
public class StubBundleResource implements BundleResource {

    private final StandInService service;

    StubBundleResource(StandInService service) {
        this.service = service;
    }

    private Map<String, Bundle> bundlesOf(String serviceInstanceId) {
        if (!service.instances.containsKey(serviceInstanceId)) {
            throw error(Status.NOT_FOUND, "Service instance '" + serviceInstanceId + "' was not found.");
        }
        return service.bundles.computeIfAbsent(serviceInstanceId, k -> new LinkedHashMap<String, Bundle>());
    }

    private Bundle bundle(String serviceInstanceId, String bundleId) {
        Bundle bundle = bundlesOf(serviceInstanceId).get(bundleId);
        if (bundle == null) {
            throw error(Status.NOT_FOUND, "Bundle '" + bundleId + "' was not found.");
        }
        return bundle;
    }

    /** The entries of a language of the bundle: its source language or one of its targets. */
    private Map<String, ResourceEntryData> entries(Bundle bundle, String languageId) {
        BundleData data = bundle.data;
        if (!languageId.equals(data.getSourceLanguage())
                && (data.getTargetLanguages() == null || !data.getTargetLanguages().contains(languageId))) {
            throw error(Status.NOT_FOUND, "Language '" + languageId + "' is not available in the bundle.");
        }
        return bundle.strings.computeIfAbsent(languageId, k -> new LinkedHashMap<String, ResourceEntryData>());
    }

    private void checkTranslations(String sourceLanguage, Set<String> targetLanguages) {
        Set<String> supported = service.supportedTranslation.get(sourceLanguage);
        require(supported != null, "Source language '" + sourceLanguage + "' is not supported.");
        if (targetLanguages != null) {
            for (String target : targetLanguages) {
                require(supported.contains(target),
                        "Translation from '" + sourceLanguage + "' to '" + target + "' is not supported.");
            }
        }
    }

    private void checkPartner(String partner) {
        require(partner == null || service.partners.containsKey(partner), "Partner '" + partner + "' was not found.");
    }

    private PartnerEventData recordEvent(String partner, String serviceInstanceId, String bundleId,
            PartnerEventTypeEnum type) {
        PartnerEventData event = new PartnerEventData();
        event.setTimestamp(new Date());
        event.setEventType(type);
        event.setServiceInstanceId(serviceInstanceId);
        event.setBundleId(bundleId);
        if (partner != null) {
            service.events.computeIfAbsent(partner, k -> new ArrayList<PartnerEventData>()).add(event);
        }
        return event;
    }

    @Override
    public GetBundleListResponse getBundleList(String serviceInstanceId) {
        GetBundleListResponse resp = new GetBundleListResponse(SUCCESS, OK);
        resp.setBundleIds(new TreeSet<String>(bundlesOf(serviceInstanceId).keySet()));
        return resp;
    }

    @Override
    public ServiceResponse createBundle(String serviceInstanceId, String bundleId, NewBundleData newBundle) {
        Map<String, Bundle> bundles = bundlesOf(serviceInstanceId);
        require(bundleId.matches(RestConstants.BUNDLE_ID_PATTERN), RestConstants.BUNDLE_ID_PATTERN_DESC);
        require(bundleId.length() <= RestConstants.BUNDLE_ID_SIZE_MAX, RestConstants.BUNDLE_ID_SIZE_DESC);
        if (bundles.containsKey(bundleId)) {
            throw error(Status.CONFLICT, "Bundle '" + bundleId + "' already exists.");
        }
        require(newBundle != null && newBundle.getSourceLanguage() != null, "The source language is required.");
        checkTranslations(newBundle.getSourceLanguage(), newBundle.getTargetLanguages());
        checkPartner(newBundle.getPartner());
        bundles.put(bundleId, new Bundle(touch(convert(newBundle, BundleData.class))));
        recordEvent(newBundle.getPartner(), serviceInstanceId, bundleId, PartnerEventTypeEnum.ASSIGN);
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public GetBundleInfoResponse getBundleInfo(String serviceInstanceId, String bundleId, String fields) {
        // The fields argument is ignored here, so the whole bundle configuration is always
        // returned; the real service uses it to choose which fields come back.
        GetBundleInfoResponse resp = new GetBundleInfoResponse(SUCCESS, OK);
        resp.setBundle(bundle(serviceInstanceId, bundleId).data);
        return resp;
    }

    @Override
    public ServiceResponse updateBundle(String serviceInstanceId, String bundleId, PartialBundleData partialBundle) {
        BundleData data = bundle(serviceInstanceId, bundleId).data;
        require(partialBundle != null, "The bundle configuration is required.");
        String partner = partialBundle.getPartner() == null ? data.getPartner()
                : partialBundle.getPartner().isEmpty() ? null : partialBundle.getPartner();
        checkPartner(partner);
        BundleConfigChangeSet changes = new BundleConfigChangeSet();
        boolean changed = false;
        Set<String> targets = partialBundle.getTargetLanguages();
        if (targets != null) {
            checkTranslations(data.getSourceLanguage(), targets);
            Set<String> before = data.getTargetLanguages() == null ? new HashSet<String>() : data.getTargetLanguages();
            Set<String> added = new TreeSet<String>(targets);
            added.removeAll(before);
            Set<String> deleted = new TreeSet<String>(before);
            deleted.removeAll(targets);
            if (!added.isEmpty() || !deleted.isEmpty()) {
                changes.setNewLanguages(added);
                changes.setDeletedLanguages(deleted);
                changed = true;
            }
            bundle(serviceInstanceId, bundleId).strings.keySet().removeAll(deleted);
            data.setTargetLanguages(new TreeSet<String>(targets));
        }
        if (partialBundle.getReadOnly() != null && partialBundle.getReadOnly() != data.isReadOnly()) {
            data.setReadOnly(partialBundle.getReadOnly());
            changes.setReadOnly(partialBundle.getReadOnly());
            changed = true;
        }
        if (partialBundle.getMetadata() != null && !partialBundle.getMetadata().equals(data.getMetadata())) {
            data.setMetadata(partialBundle.getMetadata());
            changes.setMetadata(partialBundle.getMetadata());
            changed = true;
        }
        if (!Objects.equals(partner, data.getPartner())) {
            recordEvent(data.getPartner(), serviceInstanceId, bundleId, PartnerEventTypeEnum.UNASSIGN);
            data.setPartner(partner);
            recordEvent(partner, serviceInstanceId, bundleId, PartnerEventTypeEnum.ASSIGN);
        }
        if (changed) {
            recordEvent(partner, serviceInstanceId, bundleId, PartnerEventTypeEnum.CONFIGURATION_CHANGE)
                    .setBundleConfigChanges(changes);
        }
        touch(data);
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public ServiceResponse deleteBundle(String serviceInstanceId, String bundleId) {
        Bundle bundle = bundle(serviceInstanceId, bundleId);
        bundlesOf(serviceInstanceId).remove(bundleId);
        recordEvent(bundle.data.getPartner(), serviceInstanceId, bundleId, PartnerEventTypeEnum.UNASSIGN);
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public ServiceResponse uploadResourceStrings(String serviceInstanceId, String bundleId, String languageId,
            Map<String, String> resourceStrings) {
        return putStrings(serviceInstanceId, bundleId, languageId, resourceStrings, true);
    }

    @Override
    public ServiceResponse updateResourceStrings(String serviceInstanceId, String bundleId, String languageId,
            Map<String, String> resourceStrings, boolean resync) {
        return putStrings(serviceInstanceId, bundleId, languageId, resourceStrings, false);
    }

    /** Replaces or merges the strings of a language. */
    private ServiceResponse putStrings(String serviceInstanceId, String bundleId, String languageId,
            Map<String, String> resourceStrings, boolean replace) {
        Bundle bundle = bundle(serviceInstanceId, bundleId);
        Map<String, ResourceEntryData> entries = entries(bundle, languageId);
        require(resourceStrings != null, "Resource strings are required.");
        for (Map.Entry<String, String> string : resourceStrings.entrySet()) {
            require(string.getKey().matches(RestConstants.RESOURCE_KEY_PATTERN), RestConstants.RESORUCE_KEY_PATTERN_DESC);
            require(string.getValue() != null && string.getValue().length() <= RestConstants.RESOURCE_VALUE_SIZE_MAX,
                    RestConstants.RESORUCE_VALUE_SIZE_DESC);
        }
        Map<String, String> before = values(entries);
        Map<String, String> after = new LinkedHashMap<String, String>(replace ? new HashMap<String, String>() : before);
        after.putAll(resourceStrings);
        if (after.size() > RestConstants.MAX_KEY_VALUE_PAIRS) {
            throw error(Status.SERVICE_UNAVAILABLE, RestConstants.MAX_KEY_VALUE_PAIRS_DESC);
        }
        entries.keySet().retainAll(after.keySet());
        for (Map.Entry<String, String> string : after.entrySet()) {
            ResourceEntryData entry = entries.get(string.getKey());
            if (entry == null || !entry.getValue().equals(string.getValue())) {
                entries.put(string.getKey(), touch(new ResourceEntryData(string.getValue(), null, false, null)));
            }
        }
        recordSourceChange(serviceInstanceId, bundleId, bundle, languageId, before);
        return new ServiceResponse(SUCCESS, OK);
    }

    private static Map<String, String> values(Map<String, ResourceEntryData> entries) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (Map.Entry<String, ResourceEntryData> entry : entries.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getValue());
        }
        return values;
    }

    /** Records a SOURCE_CHANGE event when the source language's strings changed. */
    private void recordSourceChange(String serviceInstanceId, String bundleId, Bundle bundle, String languageId,
            Map<String, String> before) {
        if (!languageId.equals(bundle.data.getSourceLanguage())) {
            return;
        }
        Map<String, String> after = values(bundle.strings.get(languageId));
        ResourceStringChangeSet changes = new ResourceStringChangeSet();
        changes.setLanguageId(languageId);
        changes.setNewResourceStrings(new LinkedHashMap<String, String>(after));
        changes.getNewResourceStrings().keySet().removeAll(before.keySet());
        changes.setUpdatedResourceStrings(new LinkedHashMap<String, String>());
        for (Map.Entry<String, String> string : after.entrySet()) {
            String old = before.get(string.getKey());
            if (old != null && !old.equals(string.getValue())) {
                changes.getUpdatedResourceStrings().put(string.getKey(), string.getValue());
            }
        }
        changes.setDeletedResourceKeys(new TreeSet<String>(before.keySet()));
        changes.getDeletedResourceKeys().removeAll(after.keySet());
        if (!changes.getNewResourceStrings().isEmpty() || !changes.getUpdatedResourceStrings().isEmpty()
                || !changes.getDeletedResourceKeys().isEmpty()) {
            recordEvent(bundle.data.getPartner(), serviceInstanceId, bundleId, PartnerEventTypeEnum.SOURCE_CHANGE)
                    .setResourceStringChanges(changes);
        }
    }

    /** The entry as a reader sees it: with its source value and translation status. */
    private static ResourceEntryData view(Bundle bundle, String languageId, String key, ResourceEntryData stored) {
        ResourceEntryData source = bundle.strings.getOrDefault(bundle.data.getSourceLanguage(),
                new HashMap<String, ResourceEntryData>()).get(key);
        boolean isSource = languageId.equals(bundle.data.getSourceLanguage());
        ResourceEntryData entry = convert(stored, ResourceEntryData.class);
        entry.setReviewed(stored.isReviewed());
        entry.setSourceValue(source == null ? null : source.getValue());
        // Every target-language entry is reported as TRANSLATED, because nothing is machine
        // translated here; the real service also reports entries whose translation is still in
        // progress or has failed.
        entry.setTranslationStatus(isSource ? TranslationStatusEnum.SOURCE_LANGUAGE : TranslationStatusEnum.TRANSLATED);
        return entry;
    }

    @Override
    public GetResourceStringsResponse getResourceStrings(String serviceInstanceId, String bundleId, String languageId,
            boolean fallback, String fields) {
        Bundle bundle = bundle(serviceInstanceId, bundleId);
        Map<String, String> strings = values(entries(bundle, languageId));
        if (fallback) {
            for (Map.Entry<String, String> source : values(entries(bundle, bundle.data.getSourceLanguage())).entrySet()) {
                strings.putIfAbsent(source.getKey(), source.getValue());
            }
        }
        GetResourceStringsResponse resp = new GetResourceStringsResponse(SUCCESS, OK);
        resp.setResourceStrings(strings);
        resp.setUpdatedAt(bundle.data.getUpdatedAt());
        return resp;
    }

    @Override
    public GetResourceEntryInfoResponse getResourceEntryInfo(String serviceInstanceId, String bundleId,
            String languageId, String resourceKey) {
        Bundle bundle = bundle(serviceInstanceId, bundleId);
        ResourceEntryData stored = entries(bundle, languageId).get(resourceKey);
        if (stored == null) {
            throw error(Status.NOT_FOUND, "Resource key '" + resourceKey + "' was not found.");
        }
        GetResourceEntryInfoResponse resp = new GetResourceEntryInfoResponse(SUCCESS, OK);
        resp.setResourceEntry(view(bundle, languageId, resourceKey, stored));
        return resp;
    }

    @Override
    public ServiceResponse updateResourceEntryInfo(String serviceInstanceId, String bundleId, String languageId,
            String resourceKey, PartialResourceEntryData resourceEntry) {
        Bundle bundle = bundle(serviceInstanceId, bundleId);
        Map<String, ResourceEntryData> entries = entries(bundle, languageId);
        ResourceEntryData stored = entries.get(resourceKey);
        if (stored == null) {
            throw error(Status.NOT_FOUND, "Resource key '" + resourceKey + "' was not found.");
        }
        require(resourceEntry != null, "The resource entry data is required.");
        Map<String, String> before = values(entries);
        update(stored, resourceEntry);
        touch(stored);
        recordSourceChange(serviceInstanceId, bundleId, bundle, languageId, before);
        return new ServiceResponse(SUCCESS, OK);
    }
}
