package com.ibm.gaas.rest.service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Service-related APIs.
 */
@Path("/$service/v2")
@Produces(MediaType.APPLICATION_JSON)
@Api(tags = { "service" })
public interface ServiceResource {
	/**
	 * Gets this instance's summary information.
	 * 
	 * @return Service-specific summary.
	 */
	@Path("/info")
	@GET
	@ApiOperation(value = "Gets this translation service's summary information.")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
					message = "The service's summary information was successfully returned.",
					response = GetServiceInfoResponse.class)
	})
	public GetServiceInfoResponse getServiceInfo();
}
