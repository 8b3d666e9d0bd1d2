/*
 * Deletes a club's unpaid dog chip businesses. For one birth code, deleteUnpayDogChipBusiness
 * removes the blood save, DNA archive and DNA parents compare rows that have no running number.
 * removeDogChipChangeOrder runs that cleanup for each chip change id in a comma separated list,
 * and refuses the whole call at the first id that has a paid order. removeDogChipChangeNoOrder
 * finds chip changes older than the retention window that have no order, then deletes each one
 * after its companion businesses.
 */
package com.zalravan.partner.club.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBloodSaveDao;
import com.zalravan.oa.dog.dao.DogChipChangeDao;
import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.dao.DogDnaParentsCompareDao;
import com.zalravan.oa.dog.entity.DogBloodSave;
import com.zalravan.oa.dog.entity.DogChipChange;
import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.zalravan.oa.dog.entity.DogDnaParentsCompare;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 俱乐部装芯业务删除Service
 * <p>
 * A chip application made by a club carries companion businesses on the same birth code (blood
 * save, DNA archive, DNA parents compare, chip change). They are removed together with it while
 * unpaid.
 */
@Service
@Transactional(readOnly = true)
public class ClubDogChipDeleteService {

	/**
	 * 未生成订单的芯片变更记录保留小时数，定时作业删除更早的记录
	 */
	public static final int CHIP_CHANGE_NO_ORDER_KEEP_HOURS = 24;

	/**
	 * The logger is created with getClass(), so a subclass logs under its own name.
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private DogBloodSaveDao dogBloodSaveDao;
	@Autowired
	private DogDnaArchiveDao dogDnaArchiveDao;
	@Autowired
	private DogDnaParentsCompareDao dogDnaParentsCompareDao;
	@Autowired
	private DogChipChangeDao dogChipChangeDao;

	/**
	 * 删除出生纸下未进入订单的血样留存、DNA存档、DNA双亲比对记录
	 * @param birthCode 出生纸编号
	 */
	@Transactional(readOnly = false)
	public void deleteUnpayDogChipBusiness(String birthCode) {
		// A blank birth code returns before any query, so no row is matched on an empty code.
		if (StringUtils.isBlank(birthCode)) {
			return;
		}
		// Each DAO returns a single record, so at most one row of each kind is deleted per call.
		// Rows with a running number are not fetched and are left in place.
		DogBloodSave dogBloodSave = dogBloodSaveDao.getByBirthCodeAndNullRunningNumber(birthCode);
		if (dogBloodSave != null) {
			dogBloodSaveDao.deleteYes(dogBloodSave);
		}
		DogDnaArchive dogDnaArchive = dogDnaArchiveDao.getByBirthCodeAndNullRunningNumber(birthCode);
		if (dogDnaArchive != null) {
			dogDnaArchiveDao.deleteYes(dogDnaArchive);
		}
		DogDnaParentsCompare dogDnaParentsCompare = dogDnaParentsCompareDao.getByBirthCodeAndNullRunningNumber(birthCode);
		if (dogDnaParentsCompare != null) {
			dogDnaParentsCompareDao.deleteYes(dogDnaParentsCompare);
		}
	}

	/**
	 * 删除订单时清除芯片变更的附属业务
	 * <p>
	 * The chip change rows themselves are removed by the caller. A chip change with a paid order
	 * is refused.
	 * @param businessIds 芯片变更id（逗号分隔）
	 */
	@Transactional(readOnly = false)
	public void removeDogChipChangeOrder(String businessIds) {
		if (StringUtils.isBlank(businessIds)) {
			return;
		}
		// Splits on commas and skips blank pieces. For example, "a,,b" processes only a and b.
		for (String id : businessIds.split(",")) {
			if (StringUtils.isBlank(id)) {
				continue;
			}
			// The paid check runs per id, in list order. Ids before a paid one have already had
			// their cleanup run in this transaction when the exception is thrown.
			if (dogChipChangeDao.getPayedDogChipChangeOrderCount(id) > 0) {
				throw new ZAException(1001, "芯片变更已缴费，不允许删除");
			}
			DogChipChange dogChipChange = dogChipChangeDao.get(id);
			// An unknown id is skipped silently. deleteUnpayDogChipBusiness is called on this
			// object rather than through the Spring proxy, so it runs inside the current
			// transaction.
			if (dogChipChange != null) {
				deleteUnpayDogChipBusiness(dogChipChange.getBirthCode());
			}
		}
	}

	/**
	 * 删除超过保留时间仍未生成订单的芯片变更记录及其附属业务
	 * @return 删除的芯片变更条数
	 */
	@Transactional(readOnly = false)
	public int removeDogChipChangeNoOrder() {
		Calendar calendar = Calendar.getInstance();
		// Moves the cutoff 24 hours back. A run at 10:00 passes 10:00 of the previous day to the
		// query.
		calendar.add(Calendar.HOUR_OF_DAY, -CHIP_CHANGE_NO_ORDER_KEEP_HOURS);
		List<DogChipChange> list = dogChipChangeDao.getDogChipChangeNoOrder(calendar.getTime());
		int count = 0;
		for (DogChipChange dogChipChange : list) {
			// Companion businesses are deleted before the chip change row, while the record still
			// supplies its birth code.
			deleteUnpayDogChipBusiness(dogChipChange.getBirthCode());
			dogChipChangeDao.deleteYes(dogChipChange);
			count++;
		}
		// Logs the count even when it is zero, so each run leaves a log line.
		logger.info("删除未生成订单的芯片变更记录" + count + "条");
		return count;
	}

}
