/*
 * Queries the show-breed lookup as a staff user with an empty permission list and checks the JSON
 * array it returns for a basic breed code.
 */
package com.zalravan.oa.dog.web;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.zalravan.test.WebTestBase;

/**
 * D8: show breeds of a basic breed, for a signed-in staff user.
 */
public class DogTypeShowControllerTest extends WebTestBase {

	private static final String URL = "/a/dogTypeShow/dogTypeShow/findListByDogBreed";

	@Before
	public void rows() {
		clear("dog_type_show");
		// The rows are inserted out of code order so the test shows the answer is sorted by
		// dog_show_code; t-s3 has another breed and t-s4 is deleted, so neither may appear.
		jdbc.update("INSERT INTO dog_type_show (id, dog_show_code, show_cn_name, show_en_name, dog_breed) VALUES "
				+ "('t-s2', 'T-S2', '长毛', 'LONG', 'T01'), ('t-s1', 'T-S1', '短毛', 'SHORT', 'T01'), ('t-s3', 'T-S3', '别的', 'OTHER', 'T02')");
		jdbc.update("INSERT INTO dog_type_show (id, dog_show_code, dog_breed, del_flag) VALUES ('t-s4', 'T-S4', 'T01', '1')");
	}

	@Test
	public void theLiveShowBreedsOfTheBreedComeBackInCodeOrder() throws Exception {
		MockHttpSession session = staff("t-d8", "");
		mvc.perform(get(URL).session(session).param("dogBreed", "T01"))
				.andExpect(jsonPath("$[*].dogShowCode", contains("T-S1", "T-S2")))
				.andExpect(jsonPath("$[0].showEnName").value("SHORT"));
		// Without a dogBreed parameter the answer is an empty array, not every row.
		mvc.perform(get(URL).session(session)).andExpect(jsonPath("$").isEmpty());
	}
}
