/*
 * Carries a user's mobile number and member code as a serializable value, with Lombok generating
 * accessors, equality, a builder and a no-argument constructor.
 */
package com.zalravan.restful.v1.appreciation.profile;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppreciationUserProfile implements Serializable {
	private static final long serialVersionUID = -6635515388501799106L;

	private String mobile;
	private String memberCode;

}
