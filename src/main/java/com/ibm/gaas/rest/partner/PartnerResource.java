/*
 * Declares the JAX-RS contract for the partner API, which returns JSON. It covers listing assigned
 * bundles, reading change events, and listing, creating, reading, updating and deleting partner
 * users. Every method takes the partner ID from the path, and all but getUsers check it against
 * PARTNER_ID_PATTERN. Each documented failure code maps to a plain ServiceResponse, while success
 * maps to the response class the method returns. The interface fixes only paths, verbs, parameter
 * binding and the documented responses.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.JavaDateAdapter;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Date;

import javax.validation.constraints.Pattern;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Resolved paths look like /$partner/ABC/v2/bundles: the $ is a literal character in the template,
 * and {partnerId} captures the single segment between it and v2.
 */
@Path("/$partner/{partnerId}/v2")
@Produces({MediaType.APPLICATION_JSON})
@Api(tags = {"partner"})
public interface PartnerResource {
	// Serves GET on /bundles. The @Pattern constraint requires the whole partnerId to match
	// [A-Z]{3}, so ABC passes, while abc or ABCD fail with PARTNER_ID_PATTERN_DESC when bean
	// validation is active. When includesReadOnly is absent from the query, @DefaultValue makes
	// JAX-RS pass false.
	@Path(value = "/bundles")
	@GET
	@ApiOperation(
	    value = "Gets bundle IDs assigned to the partner.")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
			    message = "The partner assigned bundle IDs were successfully returned.",
			    response = GetPartnerAssignedBundlesResponse.class),
			@ApiResponse(code = 403,
			    message = "The operation is not allowed for the user.",
					response = ServiceResponse.class),
			@ApiResponse(code = 404,
			    message = "The partner ID was not found.",
			    response = ServiceResponse.class)
	})
	GetPartnerAssignedBundlesResponse getAssginedBundles(@PathParam("partnerId")
	    @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC)
	    @ApiParam(value = "Partner ID", required = true) String partnerId,
	    @QueryParam("includesReadOnly")
	    @DefaultValue("false")
	    @ApiParam("Whether if read only bundles are included") boolean includesReadOnly);

	// Serves GET on /events with an optional since query value. If since is omitted, no default is
	// declared, so the Date parameter arrives as null.
	@Path(value = "/events")
	@GET
	@ApiOperation(
	    value = "Gets event logs in bundles assigned to the partner.")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
			    message = "The event logs were successfully returned.",
			    response = GetPartnerEventsResponse.class),
			@ApiResponse(code = 403,
			    message = "The operation is not allowed for the user.",
			    response = ServiceResponse.class),
			@ApiResponse(code = 404,
			    message = "The partner ID was not found.",
			    response = ServiceResponse.class)
	})
	GetPartnerEventsResponse getEvents(@PathParam("partnerId")
			@Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC)
			@ApiParam(value = "Partner ID", required = true) String partnerId,
	    @QueryParam("since")
	    @XmlJavaTypeAdapter(JavaDateAdapter.class)
	    @ApiParam("ISO 8601 date string specifying the start time stamp") Date since);

	// Serves GET on /users. On this method partnerId carries no @Pattern constraint, so only the
	// path match applies to it, and no 404 response is documented.
	@Path(value = "/users")
	@GET
	@ApiOperation(
	    value = "Gets available users for this partner")
	@ApiResponses({
			@ApiResponse(code = 200,
			    message = "Partner users returned successfully.",
			    response = GetPartnerUsersResponse.class),
			@ApiResponse(code = 403,
			    message = "The operation is not allowed for the user.",
			    response = ServiceResponse.class)
	})
	GetPartnerUsersResponse getUsers(@PathParam("partnerId")
			@ApiParam(value = "Partner ID", required = true) String partnerId);
	
	// Creates a user from a JSON NewPartnerUserData body and is documented to answer 201. Under
	// JAX-RS matching, /users/new has more literal characters than /users/{userId}, so a POST to
	// /users/new always reaches this method rather than updatePartnerUser.
	@Path(value = "/users/new")
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(
	    value = "Creates a new partner user.")
	@ApiResponses({
			@ApiResponse(code = 201,
			    message = "The new partner user was successfully created.",
			    response = PartnerUserResponse.class),
			@ApiResponse(code = 400,
			    message = "The input partner user data is malformed or insufficient.",
			    response = ServiceResponse.class),
			@ApiResponse(code = 403,
			    message = "The operation is not allowed for the user",
			    response = ServiceResponse.class)
	})
	PartnerUserResponse createPartnerUser(@PathParam("partnerId")
	    @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC)
	    @ApiParam(value = "Partner ID", required = true) String partnerId,
			@ApiParam(value = "New partner user information", required = true) NewPartnerUserData newPartnerUser);

	// Updates a user from a PartialPartnerUserData body at the same path that the GET and DELETE
	// methods use; the HTTP verb alone picks among the three. resetPassword defaults to false when
	// omitted, and the documented success code is 202 rather than 200.
	@Path(value = "/users/{userId}")
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(
	    value = "Update a partner user's information.")
	@ApiResponses({
			@ApiResponse(code = 202,
			    message = "The request for updating the partner user was accepted.",
			    response = PartnerUserResponse.class),
			@ApiResponse(code = 400,
			    message = "The input partner user data is malformed or insufficient.",
			    response = ServiceResponse.class),
			@ApiResponse(code = 403,
			    message = "The operation is not allowed for the user",
			    response = ServiceResponse.class),
			@ApiResponse(code = 404,
			    message = "The partner user ID was not found.",
			    response = ServiceResponse.class)
	})
	PartnerUserResponse updatePartnerUser(@PathParam("partnerId")
	    @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC)
			@ApiParam(value = "Partner ID", required = true) String partnerId,
			@PathParam("userId") @ApiParam(value = "User ID", required = true) String userId,
			@ApiParam(value = "User information to be updated", required = true) PartialPartnerUserData partialPartnerUser,
			@QueryParam("resetPassword")
			@DefaultValue("false")
			@ApiParam("Requests password reset") boolean resetPassword);

	// Reads one user; only the 200 and 404 responses are documented for this call.
	@Path(value = "/users/{userId}")
	@GET
	@ApiOperation(
	    value = "Gets the specified partner user's information.")
	@ApiResponses({
			@ApiResponse(code = 200,
			    message = "The partner user's information was successfully returned.",
			    response = PartnerUserResponse.class),
			@ApiResponse(code = 404,
			    message = "The user ID was not found.",
			    response = ServiceResponse.class)
	})
	PartnerUserResponse getParterUser(@PathParam("partnerId")
	    @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC)
	    @ApiParam(value = "Partner ID", required = true) String partnerId,
			@PathParam("userId") @ApiParam(value = "User ID", required = true) String userId);

	// Deletes one user and returns a plain ServiceResponse rather than a PartnerUserResponse.
	@Path(value = "/users/{userId}")
	@DELETE
	@ApiOperation(
	    value = "Deletes the specified partner user.")
	@ApiResponses({
			@ApiResponse(code = 200,
			    message = "The partner user was successfully deleted.",
			    response = ServiceResponse.class),
			@ApiResponse(code = 403,
			    message = "The operation is not allowed for the user.",
			    response = ServiceResponse.class),
			@ApiResponse(code = 404,
			    message = "The user ID was not found.",
			    response = ServiceResponse.class)
	})
	ServiceResponse deletePartnerUser(@PathParam("partnerId")
			@Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC)
			@ApiParam(value = "Partner ID", required = true) String partnerId,
			@PathParam("userId") @ApiParam(value = "User ID", required = true) String userId);

}
