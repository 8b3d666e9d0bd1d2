/*
 * Checks the open passport lookup against two birth-certificate rows and one breed row, all
 * reseeded before each test: a live dog whose breed code joins a breed name, and a second dog
 * marked deleted. A known passport answers rc 0 with the dog's fields, while a blank or deleted
 * one answers rc 1001 with a message.
 */
package com.zalravan.restful.v1.open;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Before;
import org.junit.Test;

import com.zalravan.test.WebTestBase;

public class OpenNewPetPassControllerTest extends WebTestBase {

	private static final String URL = "/api/v1/open/cabPassport";

	@Before
	public void rows() {
		clear("dog_birth_certificate", "dog_type");
		jdbc.update("INSERT INTO dog_type (id, dog_breed_code, breed_cn_name) VALUES ('t-o3-type', 't-B1', '测试犬')");
		jdbc.update("INSERT INTO dog_birth_certificate (id, cab_passport, cab_register_code, color_flag, dog_birthday, "
				+ "dog_breed, dog_en_name, dog_gender, identification_flag) VALUES "
				+ "('t-o3-a', 't-PP1', 't-REG1', '黑色', '2021-05-06 10:00:00', 't-B1', 'Lucky', '1', 't-CHIP1'), "
				+ "('t-o3-b', 't-PP2', 't-REG2', NULL, NULL, 't-NONE', 'Momo', '2', NULL)");
		// The second row is inserted live and only then flagged deleted, so the refusal for t-PP2
		// comes from the delete flag and not from a missing row.
		jdbc.update("UPDATE dog_birth_certificate SET del_flag = '1' WHERE id = 't-o3-b'");
	}

	@Test
	public void aPassportNumberGivesTheDog() throws Exception {
		// The padded value shows that surrounding spaces are trimmed before the lookup. petBreead
		// is the Chinese name found by matching dog_breed to dog_type.dog_breed_code, while
		// petType is the code itself. The birthday comes back as a date without its time.
		mvc.perform(get(URL).param("cabPassport", " t-PP1 "))
				.andExpect(jsonPath("$.rc").value(0))
				.andExpect(jsonPath("$.data.petName").value("Lucky"))
				.andExpect(jsonPath("$.data.petClass").value("dog"))
				.andExpect(jsonPath("$.data.petBreead").value("测试犬"))
				.andExpect(jsonPath("$.data.petType").value("t-B1"))
				.andExpect(jsonPath("$.data.petBirthday").value("2021-05-06"))
				.andExpect(jsonPath("$.data.identificationFlag").value("t-CHIP1"))
				.andExpect(jsonPath("$.data.cabRegisterCode").value("t-REG1"));
	}

	@Test
	public void aMissingOrDeletedPassportIsRefused() throws Exception {
		mvc.perform(get(URL).param("cabPassport", "")).andExpect(jsonPath("$.rc").value(1001))
				.andExpect(jsonPath("$.msg").value("护照号不能为空"));
		mvc.perform(get(URL).param("cabPassport", "t-PP2")).andExpect(jsonPath("$.rc").value(1001))
				.andExpect(jsonPath("$.msg").value("未查询到该护照号的犬只信息"));
	}

}
