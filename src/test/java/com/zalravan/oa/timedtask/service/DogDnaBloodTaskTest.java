/*
 * Checks that the DNA/blood task gives blood-sample rows and DNA archive rows the pedigree
 * certificate code of their dog. Blood rows are matched to a dog by birth code. Archive rows are
 * matched by dog id, or by birth code when the dog id is missing, and that missing dog id is
 * filled in. A scheduled run and a later run by hand show that blank fields are filled, set values
 * are kept and unmatched rows are left alone.
 */
package com.zalravan.oa.timedtask.service;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * T3: blood-sample and DNA records get the pedigree certificate number their dog has since received.
 */
public class DogDnaBloodTaskTest extends TaskTestBase {

	@Before
	public void rows() {
		clear("dog", "dog_blood_save", "dog_dna_archive");
		// Dog t-d2 has no certificate code yet, so its records must stay unchanged on the first
		// run.
		jdbc.update("INSERT INTO dog (id, birth_certificate_level_code, pedigree_certified_code) VALUES "
				+ "('t-d1', 'T-BC1', 'T-CKU-1'), ('t-d2', 'T-BC2', NULL), ('t-d3', 'T-BC3', 'T-CKU-3')");
		jdbc.update("INSERT INTO dog_blood_save (id, birth_code, pedigree_certified) VALUES "
				+ "('t-s1', 'T-BC1', NULL), ('t-s2', 'T-BC2', ''), ('t-s3', 'T-BC3', 'T-KEEP'), ('t-s4', 'T-BCX', NULL)");
		// t-a1 can only be matched by dog id and t-a2 only by birth code, so both ways of matching
		// are exercised.
		jdbc.update("INSERT INTO dog_dna_archive (id, dog_id, birth_code, pedigree_certified) VALUES "
				+ "('t-a1', 't-d3', NULL, NULL), ('t-a2', NULL, 'T-BC1', ''), ('t-a3', 't-d2', 'T-BC2', NULL)");
	}

	@Test
	public void recordsOfDogsWithANumberAreCompletedOnScheduleAndByHand() throws Exception {
		Map<String, Object> log = runOnSchedule("t-dtDnaBlood", DogDnaBloodTask.class);
		// "0,0" means execute_type 0 (a scheduled run) and success_state 0 (success).
		assertEquals("0,0", log.get("execute_type") + "," + log.get("success_state"));
		// A null shows as "-". t-s2 keeps its empty value because its dog has no number, t-s3
		// keeps its own value, and t-s4 matches no dog.
		assertEquals("t-s1=T-CKU-1,t-s2=,t-s3=T-KEEP,t-s4=-", states("dog_blood_save", "pedigree_certified"));
		assertEquals("t-a1=T-CKU-3,t-a2=T-CKU-1,t-a3=-", states("dog_dna_archive", "pedigree_certified"));
		assertEquals("t-a1=t-d3,t-a2=t-d1,t-a3=t-d2", states("dog_dna_archive", "dog_id"));
		// once the second dog has its number, a run by hand completes its records too
		jdbc.update("UPDATE dog SET pedigree_certified_code = 'T-CKU-2' WHERE id = 't-d2'");
		runByHand("t-dtDnaBlood2", DogDnaBloodTask.class);
		assertEquals("t-s1=T-CKU-1,t-s2=T-CKU-2,t-s3=T-KEEP,t-s4=-", states("dog_blood_save", "pedigree_certified"));
		assertEquals("t-a1=T-CKU-3,t-a2=T-CKU-1,t-a3=T-CKU-2", states("dog_dna_archive", "pedigree_certified"));
	}

}
