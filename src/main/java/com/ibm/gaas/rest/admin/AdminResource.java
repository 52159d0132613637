package com.ibm.gaas.rest.admin;

import com.ibm.gaas.rest.RestConstants;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.partner.PartnerConstants;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.validation.constraints.Pattern;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * resource for service administration endpoints
 * 
 */
@Path("/$admin")
@Produces(MediaType.APPLICATION_JSON)
@Api(tags = "admin")
public interface AdminResource {

	/**
	 * gets a list of service instances
	 */
	@GET
	@Path("/instances")
	@ApiOperation(value = "Gets a list of service instances.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The list of service instances was successfully returned.", response = GetServiceInstanceInfoResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class) })
	public GetServiceInstancesResponse getServiceInstances();

	/**
	 * creates a new Cloud Foundry managed service instance
	 */
	@POST
	@Path("/instances/new")
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Creates a new Cloud Foundry managed service instance.")
	@ApiResponses(value = {
			@ApiResponse(code = 201, message = "The new service instance was successfully created.", response = CreateCloudFoundryManagedServiceInstanceResponse.class),
			@ApiResponse(code = 400, message = "The input service instance data is malformed or insufficient.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user", response = ServiceResponse.class),
			@ApiResponse(code = 409, message = "The specified service instance ID already exists.", response = ServiceResponse.class) })
	// @formatter:off
	public ServiceResponse createCloudFoundryManagedServiceInstance(
			@ApiParam(value = "New service instance data", required = true) NewServiceInstanceData newServiceInstanceData);
	// @formatter:on

	/**
	 * creates a new service instance
	 */
	@PUT
	@Path("/instances/{serviceInstanceId}")
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Creates a new service instance.")
	@ApiResponses(value = {
			@ApiResponse(code = 201, message = "The new service instance was successfully created.", response = ServiceResponse.class),
			@ApiResponse(code = 400, message = "The input service instance data is malformed or insufficient.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user", response = ServiceResponse.class),
			@ApiResponse(code = 409, message = "The specified service instance ID already exists.", response = ServiceResponse.class) })
	// @formatter:off
	public ServiceResponse createServiceInstance(
			@PathParam("serviceInstanceId") @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC) 
			@ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId, 
			@ApiParam(value = "New service instance data", required = true) NewServiceInstanceData newServiceInstanceData);
	// @formatter:on

	/**
	 * deletes the specified service instance
	 */
	@DELETE
	@Path("/instances/{serviceInstanceId}")
	@ApiOperation(value = "Deletes the specified service instance.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The service instance was successfully deleted.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
			@ApiResponse(code = 404, message = "The service instance ID was not found.", response = ServiceResponse.class) })
	// @formatter:off 
	public ServiceResponse deleteServiceInstance(
			@PathParam("serviceInstanceId") @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC) 
			@ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId);
	// @formatter:on

	/**
	 * gets the service instance's information
	 */
	@GET
	@Path("/instances/{serviceInstanceId}")
	@ApiOperation(value = "Gets the service instance's information.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The service instance information was successfully returned.", response = GetServiceInstanceInfoResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
			@ApiResponse(code = 404, message = "The service instance ID was not found.", response = ServiceResponse.class) })
	// @formatter:off
	public GetServiceInstanceInfoResponse getServiceInstanceInfo(
			@PathParam("serviceInstanceId") @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC) 
			@ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId);
	// @formatter:on

	/**
	 * updates the service instance's configuration
	 */
	@POST
	@Path("/instances/{serviceInstanceId}")
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Updates the service instance's configuration.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The service instance was successfully updated.", response = ServiceResponse.class),
			@ApiResponse(code = 400, message = "The input service instance configuration was insufficient or contains malformed data.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
			@ApiResponse(code = 404, message = "The service instance ID was not found.", response = ServiceResponse.class) })
	// @formatter:off
	public ServiceResponse updateServiceInstanceInfo(
			@PathParam("serviceInstanceId") @Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN, message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC) 
			@ApiParam(value = "Service Instance ID", required = true) String serviceInstanceId, 
			@ApiParam(value = "Input service instance data", required = true) PartialServiceInstanceData partialServiceInstanceData);
	// @formatter:on

	/**
	 * creates a new partner
	 */
	@PUT
	@Path("/partners/{partnerId}")
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Creates a new partner.")
	@ApiResponses(value = {
			@ApiResponse(code = 201, message = "The new partner was successfully created.", response = ServiceResponse.class),
			@ApiResponse(code = 400, message = "The input service instance data is malformed or insufficient.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user", response = ServiceResponse.class),
			@ApiResponse(code = 409, message = "The specified parter ID already exists.", response = ServiceResponse.class) })
	// @formatter:off
	public ServiceResponse createPartner(
			@PathParam("partnerId") @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC) 
			@ApiParam(value = "Partner ID", required = true) String partnerId, 
			@ApiParam(value = "New partner data", required = true) NewPartnerData newPartnerData);
	// @formatter:on

	/**
	 * deletes the specified partner
	 */
	@DELETE
	@Path("/partners/{partnerId}")
	@ApiOperation(value = "Deletes the specified service instance.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The service instance was successfully deleted.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
			@ApiResponse(code = 404, message = "The service instance ID was not found.", response = ServiceResponse.class) })
	// @formatter:off 
	public ServiceResponse deletePartner(
			@PathParam("partnerId") @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC) 
			@ApiParam(value = "Partner ID", required = true) String partnerId);
	// @formatter:on

	/**
	 * gets the partner's information
	 */
	@GET
	@Path("/partners/{partnerId}")
	@ApiOperation(value = "Gets the partner's information.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The partner information was successfully returned.", response = GetPartnerInfoResponse.class),
			@ApiResponse(code = 404, message = "The partner ID was not found.", response = ServiceResponse.class) })
	// @formatter:off
	public GetPartnerInfoResponse getPartnerInfo(
			@PathParam("partnerId") @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC) 
			@ApiParam(value = "Partner ID", required = true) String partnerId);
	// @formatter:on

	/**
	 * updates the partner's information
	 */
	@POST
	@Path("/partners/{partnerId}")
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Updates the partner's information.")
	@ApiResponses(value = {
			@ApiResponse(code = 200, message = "The partner information was successfully updated.", response = ServiceResponse.class),
			@ApiResponse(code = 400, message = "The input partner information was insufficient or contains malformed data.", response = ServiceResponse.class),
			@ApiResponse(code = 403, message = "The operation is not allowed for the user.", response = ServiceResponse.class),
			@ApiResponse(code = 404, message = "The partner ID was not found.", response = ServiceResponse.class) })
	// @formatter:off
	public ServiceResponse updatePartnerInfo(
			@PathParam("partnerId") @Pattern(regexp = PartnerConstants.PARTNER_ID_PATTERN, message = PartnerConstants.PARTNER_ID_PATTERN_DESC) 
			@ApiParam(value = "Partner ID", required = true) String partnerId, 
			@ApiParam(value = "Input partner data", required = true) PartialPartnerData partialPartnerData);
	// @formatter:on
}
