package com.ibm.gaas.rest.user;

import com.ibm.gaas.rest.RestConstants;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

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

/**
 * User management-related APIs. RESTful resource for user management.
 */
@Path("{serviceInstanceId}/v2/users")
@Produces(MediaType.APPLICATION_JSON)
@Api(tags = { "user" })
public interface UserResource {
	/**
	 * Gets users on this instance.
	 * 
	 * @param serviceInstanceId
	 *            Instance ID.
	 * @return Users.
	 */
	@GET
	@ApiOperation(value = "Gets users in this service instance")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
					message = "Service instance users returned successfully.",
					response = GetUsersResponse.class),
			@ApiResponse(code = 403,
					message = "The operation is not allowed for the user.",
					response = ServiceResponse.class)
	})
	public GetUsersResponse getUsers(
			@PathParam("serviceInstanceId")
			@Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN,
			message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
	@ApiParam(value = "Service Instance ID",
	required = true) String serviceInstanceId);

	/**
	 * Creates a new user.
	 *   
	 * @param serviceInstanceId
	 *            Instance ID.
	 * @param newUser
	 *            New user.
	 * @param serviceManaged
	 *            Whether this user is service-managed.
	 * 
	 * @return Newly created user.
	 */
	@Path("/new")
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Creates a new user.")
	@ApiResponses(value = {
			@ApiResponse(code = 201,
					message = "The new user was successfully created.",
					response = UserResponse.class),
			@ApiResponse(code = 400,
					message = "The input user data is malformed or insufficient.",
					response = ServiceResponse.class),
			@ApiResponse(code = 403,
					message = "The operation is not allowed for the user.",
					response = ServiceResponse.class)
	})
	public UserResponse createUser(
			@PathParam("serviceInstanceId")
			@Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN,
			message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
			@ApiParam(value = "Service Instance ID",
			required = true) String serviceInstanceId,

			@ApiParam(value = "New user information",
			required = true) NewUserData newUser,
			
			@QueryParam("serviceManaged")
			@DefaultValue("false")
			@ApiParam(value = "Whether if this user is managed by GaaS",
			access = "internal") boolean serviceManaged
			);	
	
	/**
	 * Updates a user.
	 * 
	 * @param serviceInstanceId
	 *            Instance ID.
	 * @param userId
	 *            User ID.
	 * @param user
	 *            User information to be updated.
	 * @param resetPassword
	 * 			  Requests password reset. 
	 *            
	 * @return Updated user.
	 */
	@Path("/{userId}")
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Update a user's information.")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
					message = "The user was successfuly updated.",
					response = UserResponse.class),
			@ApiResponse(code = 400,
					message = "The input user data is malformed or insufficient.",
					response = ServiceResponse.class),
			@ApiResponse(code = 403,
					message = "The operation is not allowed for the user.",
					response = ServiceResponse.class),
			@ApiResponse(code = 404,
					message = "The user ID was not found.",
					response = ServiceResponse.class)
	})
	public UserResponse updateUser(
			@PathParam("serviceInstanceId")
			@Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN,
			message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
			@ApiParam(value = "Service Instance ID",
			required = true) String serviceInstanceId,

			@PathParam("userId")
			@ApiParam(value = "User ID",
			required = true) String userId,

			@ApiParam(value = "User information to be updated",
			required = true) PartialUserData user,
			
			@QueryParam("resetPassword")
			@DefaultValue("false")
			@ApiParam(value = "Requests password reset") boolean resetPassword
			);

	/**
	 * Gets user information.
	 * 
	 * @param serviceInstanceId
	 *            Instance ID.
	 * @param userId
	 *            User ID.
	 * @return User information.
	 */
	@Path("/{userId}")
	@GET
	@ApiOperation(value = "Gets the specified user's information.")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
					message = "The user information was successfully returned.",
					response = UserResponse.class),
			@ApiResponse(code = 404,
					message = "The user ID was not found.",
					response = ServiceResponse.class)
	})
	public UserResponse getUser(
			@PathParam("serviceInstanceId")
			@Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN,
			message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
			@ApiParam(value = "Service Instance ID",
			required = true) String serviceInstanceId,

			@PathParam("userId")
			@ApiParam(value = "User ID",
			required = true) String userId
			);

	/**
	 * Deletes user.
	 * 
	 * @param serviceInstanceId
	 *            Instance ID.
	 * @param userId
	 *            User ID.
	 * @return Service response.
	 */
	@Path("/{userId}")
	@DELETE
	@ApiOperation(value = "Deletes the specified user.")
	@ApiResponses(value = {
			@ApiResponse(code = 200,
					message = "The user was successfully deleted.",
					response = ServiceResponse.class),
			@ApiResponse(code = 403,
					message = "The operation is not allowed for the user.",
					response = ServiceResponse.class),
			@ApiResponse(code = 404,
					message = "The user ID was not found.",
					response = ServiceResponse.class)
	})
	public ServiceResponse deleteUser(
			@PathParam("serviceInstanceId")
			@Pattern(regexp = RestConstants.SERVICE_INSTANCE_ID_PATTERN,
			message = RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC)
	@ApiParam(value = "Service Instance ID",
	required = true) String serviceInstanceId,

	@PathParam("userId")
	@ApiParam(value = "User ID",
	required = true) String userId);
}
