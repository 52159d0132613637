package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.RestConstants;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Map;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Bundle REST API definition
 * "/{serviceInstanceId}/v2/bundles/"
 */
@Path("/{serviceInstanceId}/v2/bundles")
@Produces({MediaType.APPLICATION_JSON})
@Api(tags = { "bundle" })
public interface BundleResource {
    /**
     * Get Bundles
     * GET "/{serviceInstanceId}/v2/bundles"
     */
    @GET
    @ApiOperation(
            value = "Gets a list of bundle IDs."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "A list of bundle IDs returned successfully.", response = GetBundleListResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class)
    })
    public GetBundleListResponse getBundleList(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId);
    
    /**
     * Create Bundle
     * PUT "/{serviceInstanceId}/v2/bundles/{bundleId}"
     */
    @Path("/{bundleId}")
    @PUT
    @Consumes({MediaType.APPLICATION_JSON})
    @ApiOperation(
            value = "Creates a new bundle.",
            notes = "A new bundle ID must contain only ASCII alphanumeric characters ([a-zA-Z0-9_.-])."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 201, message = "The new bundle was successfully created.", response = ServiceResponse.class),        
        @ApiResponse(code = 400, message = "The input bundle data is malformed or insufficient.", response = ServiceResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user", response = ServiceResponse.class),
        @ApiResponse(code = 409, message = "The specified bundle ID already exists.", response = ServiceResponse.class),        
    })
    public ServiceResponse createBundle(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,
            
            @ApiParam(value = "New bundle configuration", required = true) NewBundleData newBundle);

    /**
     * Get Bundle Info
     * GET "/{serviceInstanceId}/v2/bundles/{bundleId}"
     */
    @Path("/{bundleId}")
    @GET
    @ApiOperation(
            value = "Gets the bundle's information."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The bundle information was successfully returned.", response = GetBundleInfoResponse.class),
        @ApiResponse(code = 404, message = "The bundle ID was not found.", response = ServiceResponse.class)
    })
    public GetBundleInfoResponse getBundleInfo(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,

            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,
            
            @QueryParam("fields")
            @ApiParam(
                    value = "Optional fields separated by comma. Available fields are translationStatusMetricsByLanguage, reviewStatusMetricsByLanguage and partnerStatusMetricsByLanguage."
            ) String fields);
    
    /**
     * Update Bundle Config
     * POST "/{serviceInstanceId}/v2/bundles/{bundleId}"
     */
    @Path("/{bundleId}")
    @POST
    @Consumes({MediaType.APPLICATION_JSON})
    @ApiOperation(
            value = "Updates the bundle's configuration."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The request for updating the bundle was accepted.", response = ServiceResponse.class),
        @ApiResponse(code = 400, message = "The input bundle configuration was insufficient or contains malformed data.", response = ServiceResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
        @ApiResponse(code = 404, message = "The bundle ID was not found.", response = ServiceResponse.class)
    })
    public ServiceResponse updateBundle(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,
            
            @ApiParam(value = "Input bundle configuration", required = true) PartialBundleData partialBundle);

    /**
     * Delete Bundle
     * DELETE "/{serviceInstanceId}/v2/bundles/{bundleId}"
     */
    @Path("/{bundleId}")
    @DELETE
    @ApiOperation(
            value = "Deletes the specified bundle."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The bundle was successfully deleted.", response = ServiceResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
        @ApiResponse(code = 404, message = "The bundle ID was not found.", response = ServiceResponse.class)
    })
    public ServiceResponse deleteBundle(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,

            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId);

    /**
     * Upload Resource Strings
     * PUT "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}"
     */
    @Path("/{bundleId}/{languageId}")
    @PUT
    @Consumes({MediaType.APPLICATION_JSON})
    @ApiOperation(
            value = "Upload resource strings (key/value pairs)."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The resource strings were successfully uploaded", response = ServiceResponse.class),
        @ApiResponse(code = 400, message = "The input contains malformed data.", response = ServiceResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
        @ApiResponse(code = 404, message = "The bundle ID was not found, or the specified language is not available.", response = ServiceResponse.class),
        @ApiResponse(code = 503, message = "Number of resource strings reached to the limit(500).", response = ServiceResponse.class)
    })
    public ServiceResponse uploadResourceStrings(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,

            @PathParam("languageId")
            @ApiParam(value = "Language ID (BCP47 Language Tag)", required = true) String languageId,
            
            @ApiParam(value = "Resource strings (key/value pairs)", required = true) Map<String, String> resourceStrings);

    /**
     * Get Resource Strings
     * GET "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}"
     */
    @Path("/{bundleId}/{languageId}")
    @GET
    @ApiOperation(
            value = "Gets the resource strings (key/value pairs) for the language."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The resource strings (key/value pairs) were successfully returned.", response = GetResourceStringsResponse.class),
        @ApiResponse(code = 404, message = "The bundle ID was not found, or the specified language is not available.", response = ServiceResponse.class)
    })
    public GetResourceStringsResponse getResourceStrings(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,
            
            @PathParam("languageId")
            @ApiParam(value = "Language ID (BCP47 Language Tag)", required = true) String languageId,
            
            @QueryParam("fallback")
            @DefaultValue("false")
            @ApiParam(value = "Whether if source language value is used if translated value is not avaialble") boolean fallback,
            
            @QueryParam("fields")
            @ApiParam(value = "Optional fields separated by comma"
            ) String fields);

    /**
     * Update Resource Strings (Upload to existing language)
     * POST "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}"
     */
    @Path("/{bundleId}/{languageId}")
    @POST
    @Consumes({MediaType.APPLICATION_JSON})
    @ApiOperation(
            value = "Update resource strings (key/value pairs)."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The resource strings were successfully updated", response = ServiceResponse.class),
        @ApiResponse(code = 400, message = "The input contains malformed data.", response = ServiceResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
        @ApiResponse(code = 404, message = "The bundle ID was not found, or the specified language is not available.", response = ServiceResponse.class),
        @ApiResponse(code = 503, message = "Number of resource strings reached to the limit(500).", response = ServiceResponse.class)
    })
    public ServiceResponse updateResourceStrings(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,
            
            @PathParam("languageId")
            @ApiParam(value = "Language ID (BCP47 Language Tag)", required = true) String languageId,
            
            @ApiParam(value = "Resource strings (key/value pairs)", required = true) Map<String, String> resourceStrings,
            
            @QueryParam("resync")
            @DefaultValue("false")
            @ApiParam(value = "Resynchornize resource strings in a target language with"
                    + "the source language and resubmit previously failed translation operations") boolean resync);

    /**
     * Get Resource Entry
     * GET "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}/{resourceKey}"
     */
    @Path("/{bundleId}/{languageId}/{resourceKey}")
    @GET
    @ApiOperation(
            value = "Gets the resource entry information."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The resource entry information was successfully returned.", response = GetResourceEntryInfoResponse.class),
        @ApiResponse(code = 404, message = "The specified resource entry was not found.", response = ServiceResponse.class)
    })
    public GetResourceEntryInfoResponse getResourceEntryInfo(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,
            
            @PathParam("languageId")
            @ApiParam(value = "Language ID (BCP47 Language Tag)", required = true) String languageId,

            @PathParam("resourceKey")
            @Pattern(regexp = RestConstants.RESOURCE_KEY_PATTERN, message = RestConstants.RESORUCE_KEY_PATTERN_DESC)
            @Size(max = RestConstants.RESOURCE_KEY_SIZE_MAX, message = RestConstants.RESORUCE_KEY_SIZE_DESC)
            @ApiParam(value = "Resource key", required = true) String resourceKey);
    
    /**
     * Update Resource Entry Info
     * POST "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}/{resourceKey}"
     */
    @Path("/{bundleId}/{languageId}/{resourceKey}")
    @POST
    @Consumes({MediaType.APPLICATION_JSON})
    @ApiOperation(
            value = "Updates the resource entry."
    )
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The resource entry was successfully updated.", response = ServiceResponse.class),
        @ApiResponse(code = 400, message = "The input contains malformed data.", response = ServiceResponse.class),
        @ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
        @ApiResponse(code = 404, message = "The specified resource entry was not found.", response = ServiceResponse.class)
    })
    public ServiceResponse updateResourceEntryInfo(
            @PathParam("serviceInstanceId")
            @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
            @ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId,
            
            @PathParam("bundleId")
            @Pattern(regexp = RestConstants.BUNDLE_ID_PATTERN, message = RestConstants.BUNDLE_ID_PATTERN_DESC)
            @Size(max = RestConstants.BUNDLE_ID_SIZE_MAX, message = RestConstants.BUNDLE_ID_SIZE_DESC)
            @ApiParam(value = "Bundle ID", required = true) String bundleId,

            @PathParam("languageId")
            @ApiParam(value = "Language ID (BCP47 Language Tag)", required = true) String languageId,
            
            @PathParam("resourceKey")
            @Pattern(regexp = RestConstants.RESOURCE_KEY_PATTERN, message = RestConstants.RESORUCE_KEY_PATTERN_DESC)
            @Size(max = RestConstants.RESOURCE_KEY_SIZE_MAX, message = RestConstants.RESORUCE_KEY_SIZE_DESC)
            @ApiParam(value = "Resource key", required = true) String resourceKey,
            
            @ApiParam(value = "Input resource entry data", required = true) PartialResourceEntryData resourceEntry);
}
