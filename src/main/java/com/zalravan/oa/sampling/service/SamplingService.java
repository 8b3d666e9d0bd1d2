/*
 * Manages sampling packages from creation or spreadsheet import through posting to a member or
 * organisation, binding to a dog, sending for testing, a success or failure result and
 * deregistration, plus the reissue swap that moves a dog's binding from one package to another.
 * Each lifecycle step loads the package, checks bindType (0 unbound, 1 bound) and flowState
 * against SamplingFlowStateEnum codes, writes through a dedicated SamplingDao statement, then
 * records a flow log through SamplingFlowLogService. The batch methods follow the same pattern
 * with one bulk update and batchAdd. Transactions default to read-only at class level, and each
 * writing method overrides this.
 */
package com.zalravan.oa.sampling.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogPedigreeCertifiedChangeDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogChip;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedChange;
import com.zalravan.oa.dog.service.DogChipService;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.sampling.dao.SamplingDao;
import com.zalravan.oa.sampling.entity.Sampling;
import com.zalravan.oa.sampling.entity.SamplingFlowLog;
import com.zalravan.oa.sampling.enums.SamplingDistributionChannelEnum;
import com.zalravan.oa.sampling.enums.SamplingDogSourceTypeEnum;
import com.zalravan.oa.sampling.enums.SamplingFlowStateEnum;
import com.zalravan.oa.sampling.enums.SamplingLogFlowTypeEnum;
import com.zalravan.oa.sampling.vo.SamplingDogExportVo;
import com.zalravan.oa.sampling.vo.SamplingExportVo;
import com.zalravan.oa.sampling.vo.SamplingImportVo;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.IEnum;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.OrgService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.restful.v1.sys.utils.BeanUtil;
import com.zalravan.util.DateUtils;
import com.google.common.collect.Lists;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.excel.ExportExcel;
import com.thinkgem.jeesite.common.utils.excel.ImportExcel;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrBuilder;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 采样包信息Service
 */
@Service
@Transactional(readOnly = true)
public class SamplingService extends CrudService<SamplingDao, Sampling> {

	/**
	 * Receives one log entry per lifecycle change, through add, batchAdd or, during import,
	 * initAddLog followed by batchInsert.
	 */
	@Autowired
	private SamplingFlowLogService samplingFlowLogService;
	/**
	 * Resolves member names for post, batchExpress and bind; the org service below does the same
	 * for organisation members.
	 */
	@Autowired
	private MemberService memberService;
	@Autowired
	private OrgService orgService;
	@Lazy
	@Autowired
	private DogService dogService;
	/**
	 * Used only by exportDogInfo, to prefer the chip record's call name as a nickname for dogs
	 * known by birth code.
	 */
	@Lazy
	@Autowired
	private DogChipService dogChipService;
	/**
	 * Looks up birth certificates by birth registration code, in bind and exportDogInfo.
	 */
	@Autowired
	private DogBirthCertificateDao dogBirthCertificateDao;
	/**
	 * Looks up overseas pedigree certificates by certificate code, in bind and exportDogInfo.
	 */
	@Autowired
	private DogPedigreeCertifiedChangeDao dogPedigreeCertifiedChangeDao;

	/**
	 * send, logout(id) and resultById load packages through this method and check for null
	 * themselves.
	 */
	@Override
	public Sampling get(String id) {
		return super.get(id);
	}

	/**
	 * 根据采样包编号获取唯一采样包
	 *
	 * @param @param samplingCode
	 * @return Sampling @throws
	 */
	public Sampling findBySamplingCode(String samplingCode) {
		// A blank code fails here with 1001 before any query, so post, bind, reissueBind and the
		// other callers report this message rather than their own not-found error.
		if (StringUtils.isBlank(samplingCode)) {
			throw new ZAException(1001, "采样包编号为空");
		}
		// May return null; every caller in this class checks for null or a blank id itself.
		return dao.findBySamplingCode(samplingCode);
	}

	/**
	 * 根据采样包编号查询采样包
	 *
	 * @param @param samplingCode
	 * @return Sampling @throws
	 */
	public Sampling findBySamplingCodeWithCase(String samplingCode) {
		if (StringUtils.isBlank(samplingCode)) {
			throw new ZAException(1001, "采样包编号为空");
		}
		return dao.findBySamplingCodeWithCase(samplingCode);
	}

	/**
	 * 查询采样包列表
	 *
	 * @param @param
	 *            sampling
	 * @return List<Sampling> @throws
	 */
	@Override
	public List<Sampling> findList(Sampling sampling) {
		return super.findList(sampling);
	}

	@Override
	public Page<Sampling> findPage(Page<Sampling> page, Sampling sampling) {
		// 搜索条件中的未绑定、已绑定通过flowState传入，而后台判定的是bindType字段，
		// 所以需要将flowState的值传递给bindType，
		// 然后需要再将bindType的值传递给前端方便前端获取到正确数据
		if (Objects.nonNull(sampling.getFlowState()) && (0 == sampling.getFlowState() || 1 == sampling.getFlowState())) {
			// Example: flowState 1 arrives, bindType becomes 1 and flowState null, so the query
			// filters on binding only.
			sampling.setBindType(sampling.getFlowState());
			sampling.setFlowState(null);
		}
		// The page query runs while flowState is null, so the state filter is not applied.
		Page<Sampling> resultPage = super.findPage(page, sampling);
		// Restores flowState from bindType so the caller's form shows the chosen filter again; a
		// bindType passed directly is also copied into flowState.
		if (Objects.nonNull(sampling.getBindType())) {
			sampling.setFlowState(sampling.getBindType());
		}
		return resultPage;
	}

	/**
	 * 根据采样包编号统计数量
	 *
	 * @param @param samplingCode
	 * @return Integer @throws
	 */
	public Integer findCountBySamplingCode(String samplingCode) {
		// add uses this count to reject a code that already exists.
		if (StringUtils.isBlank(samplingCode)) {
			throw new ZAException(1001, "采样包编号为空");
		}
		return dao.findCountBySamplingCode(samplingCode);
	}

	/**
	 * 根据会员号查询采样包列表
	 *
	 * @param @param
	 *            memberCode
	 * @return List<Sampling> @throws
	 */
	public List<Sampling> findListByMemberCode(String memberCode) {
		if (StringUtils.isBlank(memberCode)) {
			throw new ZAException(1001, "会员编号为空");
		}
		return dao.findListByMemberCode(memberCode);
	}

	/**
	 * 根据犬只编号列表，查询绑定的采样包记录
	 *
	 * @param @param
	 *            dogCodes
	 * @return List<Sampling> @throws
	 */
	public List<Sampling> findBindRecordByDogCodes(List<String> dogCodes) {
		// An empty list throws rather than returning an empty result, so callers must check before
		// calling.
		if (CollectionUtils.isEmpty(dogCodes)) {
			throw new ZAException(1001, "犬只编号为空");
		}
		return dao.findBindRecordByDogCodes(dogCodes);
	}

	/**
	 * 根据采样包ID列表查询采样包列表
	 *
	 * @param @param
	 *            idList
	 * @return List<Sampling> @throws
	 */
	public List<Sampling> findListByIdList(List<String> idList) {
		// batchSend reaches this with the ids left after blanks are removed, so a request holding
		// only blank ids fails here.
		if (CollectionUtils.isEmpty(idList)) {
			throw new ZAException(1001, "ID列表为空");
		}
		return dao.findListByIdList(idList);
	}

	/**
	 * 查询未使用的采样包
	 *
	 * @param @return
	 * @return List<Sampling> @throws
	 */
	public List<Sampling> findUnuseList() {
		return dao.findUnuseList();
	}

	/**
	 * 查询绑定状态为已绑定但是犬只ID为空的采样包
	 * 
	 * @param @param
	 * @return List<Sampling> @throws
	 */
	public List<Sampling> findBindNoDogIdList() {
		return dao.findBindNoDogIdList();
	}

	/**
	 * 根据采样包编码列表查询采样包列表
	 *
	 * @param @param
	 *            samplingCodeList
	 * @return List<Sampling> @throws
	 */
	public List<Sampling> findListBySamplingCodeList(List<String> samplingCodeList) {
		// importSampling relies on this check: a sheet whose codes are all blank fails here,
		// before any row is checked.
		if (CollectionUtils.isEmpty(samplingCodeList)) {
			throw new ZAException(1001, "采样包编号列表为空");
		}
		return dao.findListBySamplingCodeList(samplingCodeList);
	}

	/**
	 * 批量插入采样包信息
	 *
	 * @param @param
	 *            samplingList
	 * @return void @throws
	 */
	private void batchInsert(List<Sampling> samplingList) {
		// Only importSampling calls this, after every row has passed its checks.
		if (CollectionUtils.isEmpty(samplingList)) {
			throw new ZAException(1001, "采样包数据为空");
		}
		dao.batchInsert(samplingList);
	}

	/**
	 * 添加采样包
	 *
	 * @param @param
	 *            sampling
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void add(Sampling sampling) {
		// Checked before the count, because findCountBySamplingCode would also throw on a blank
		// code.
		if (StringUtils.isBlank(sampling.getSamplingCode())) {
			throw new ZAException(1001, "采样包编号为空");
		}
		// Any existing row with the same code, in any state, blocks the insert.
		if (findCountBySamplingCode(sampling.getSamplingCode()) > 0) {
			throw new ZAException(1001, "采样包编号已存在");
		}

		// Sets the start state and the base-class insert fields, which must happen before the
		// insert.
		initSampling(sampling);
		dao.insert(sampling);

		// The log write shares this transaction, so an unchecked exception from it also rolls back
		// the insert.
		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.ADD, null);
	}

	/**
	 * 初始化采样包数据
	 *
	 * @param @param sampling
	 * @return void @throws
	 */
	private void initSampling(Sampling sampling) {
		// Every new package starts unbound with flowState 0, the same start values used by the
		// import.
		sampling.setBindType(0);
		sampling.setFlowState(0);
		// preInsert fills the insert-time fields managed by the entity base class.
		sampling.preInsert();
	}

	/**
	 * 修改采样包
	 *
	 * @param @param
	 *            sampling
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void update(Sampling sampling) {
		sampling.preUpdate();
		// Only the updateRemarks statement runs, so the dao decides which columns this edit
		// changes.
		dao.updateRemarks(sampling);
	}

	/**
	 * 删除采样包
	 *
	 * @param @param
	 *            sampling
	 * @return void @throws
	 */
	@Override
	@Transactional(readOnly = false)
	public void delete(Sampling sampling) {
		// A package that already has an owning member code cannot be deleted, whatever its state.
		if (StringUtils.isNotBlank(sampling.getMemberCode())) {
			throw new ZAException(1001, "已有归属人采样包不可删除");
		}
		// A bound package cannot be deleted either; only packages with no owner and no binding
		// reach the base delete.
		if (1 == sampling.getBindType()) {
			throw new ZAException(1001, "已绑定采样包不可删除");
		}
		super.delete(sampling);
	}

	/**
	 * 导入采样包
	 *
	 * @param @param
	 *            file
	 * @return void @throws InvalidFormatException @throws IOException @throws
	 *         InstantiationException @throws IllegalAccessException @throws
	 *         InvocationTargetException
	 */
	@Transactional(readOnly = false)
	public void importSampling(MultipartFile file)
			throws InvalidFormatException, IOException, InstantiationException, IllegalAccessException, InvocationTargetException {
		// The second argument is the header row number and the third the sheet index, so the first
		// sheet is read with data below its header.
		ImportExcel ei = new ImportExcel(file, 1, 0);
		List<SamplingImportVo> list = ei.getDataList(SamplingImportVo.class);

		List<Sampling> insertList = Lists.newArrayList();
		List<SamplingFlowLog> logList = Lists.newArrayList();

		// Once set, error stays true, so no later row is collected and the whole import fails at
		// the end.
		boolean error = false;
		StrBuilder strBuilder = new StrBuilder();
		// Row number used in messages; it starts at 3 and rises by one per row, so the first data
		// row is reported as row 3.
		int i = 3;

		// 返回文档中出现多次的采样包编号
		List<String> docDuplicateList = list.stream().map(SamplingImportVo::getSamplingCode).filter(StringUtils::isNotBlank)
				.collect(Collectors.collectingAndThen(Collectors.groupingBy(Function.identity(), Collectors.counting()), map -> {
					// Example: codes A, B, A give counts A=2 and B=1; dropping counts of 1 leaves
					// [A], and both A rows are then flagged.
					map.values().removeIf(size -> size == 1L);
					return new ArrayList<>(map.keySet());
				}));

		// 数据库重复
		List<Sampling> samplingList = findListBySamplingCodeList(
				list.stream().map(SamplingImportVo::getSamplingCode).filter(StringUtils::isNotBlank).collect(Collectors.toList()));

		// Stays null when none of the codes already exist, so the checks below guard with isEmpty.
		List<String> dbDuplicateList = null;
		if (!CollectionUtils.isEmpty(samplingList)) {
			dbDuplicateList = samplingList.stream().map(Sampling::getSamplingCode).filter(StringUtils::isNotBlank).collect(Collectors.toList());
		}

		for (int j = 0; j < list.size(); j++) {
			SamplingImportVo vo = list.get(j);

			// 最后一行空数据
			if (StringUtils.isBlank(vo.getSamplingCode()) && j == list.size() - 1) {
				// A blank code is skipped silently only on the final row; a blank code anywhere
				// else is reported as an error.
				break;
			}

			// A single row can collect several messages, for example both "exists" and "repeated
			// in document".
			if (StringUtils.isBlank(vo.getSamplingCode())) {
				error = recordError(strBuilder, "第" + i + "行，采样包编号不能为空");
			}

			if (!CollectionUtils.isEmpty(dbDuplicateList) && dbDuplicateList.contains(vo.getSamplingCode())) {
				error = recordError(strBuilder, "第" + i + "行，采样包编号已存在");
			}

			if (!CollectionUtils.isEmpty(docDuplicateList) && docDuplicateList.contains(vo.getSamplingCode())) {
				error = recordError(strBuilder, "第" + i + "行，采样包编号文档内重复");
			}

			// Rows are collected only while no error has been seen anywhere, so nothing is
			// inserted once any row fails.
			if (!error) {
				Sampling sampling = new Sampling();
				// Copies the row's fields into a new entity, using the given pattern for date
				// values.
				BeanUtil.copyProperties(sampling, vo, "yyyy-MM-dd HH:mm:ss");
				initSampling(sampling);
				insertList.add(sampling);

				// 添加日志
				logList.add(samplingFlowLogService.initAddLog(sampling));
			}

			i++;
		}

		// All messages are joined with "##" into a single exception with code 1, and nothing is
		// written.
		if (error) {
			throw new ZAException(1, strBuilder.toString());
		}

		// 批量插入采样包
		batchInsert(insertList);

		// 批量添加库存流转日志
		samplingFlowLogService.batchInsert(logList);
	}

	/**
	 * Always returns true, so callers can assign the result straight to their error flag.
	 */
	private boolean recordError(StrBuilder strBuilder, String msg) {
		strBuilder.append(msg).append("##");
		return true;
	}

	/**
	 * 批量导出采样包
	 *
	 * @param @param
	 *            sampling
	 * @param @param
	 *            response
	 * @return void @throws IOException @throws
	 */
	public void export(Sampling sampling, HttpServletResponse response) throws IOException {
		// 如果前端过来的条件是未绑定和已绑定，那么存在的问题是未绑定的采样包是未使用状态的，因而没有筛选出来，而赶紧采样包状态以
		// flowState为准，所以这边需要将bindType复为flowState
		if (Objects.nonNull(sampling.getFlowState()) && (0 == sampling.getFlowState() || 1 == sampling.getFlowState())) {
			sampling.setBindType(sampling.getFlowState());
			sampling.setFlowState(null);
		}
		List<Sampling> samplingList = findList(sampling);
		List<SamplingExportVo> respList = Lists.newArrayList();

		samplingList.forEach(s -> {
			// Each package becomes one export row, with its fields copied using the same date
			// pattern as the import.
			SamplingExportVo vo = SamplingExportVo.builder().build();
			BeanUtil.copyProperties(vo, s, "yyyy-MM-dd HH:mm:ss");
			// 做特殊处理状态传递的是 sampling_flow_state_front字典key值 与 sampling_flow_state 字典key
			// 值不同，避免两套前端字典冲突
			Integer state = s.getFlowState();
			// Packages whose flowState is at or below the SEND code show their bindType, so the
			// row reads bound or unbound; later states show flowState itself.
			if (SamplingFlowStateEnum.SEND.code() >= s.getFlowState()) {
				state = s.getBindType();
			}
			// The label comes from the sampling_flow_state_front dictionary, whose keys differ
			// from the back-end flow state dictionary; an unknown key gives a null label.
			vo.setState(DictUtils.getDictLabel(state.toString(), "sampling_flow_state_front", null));

			respList.add(vo);
		});

		ExportExcel exportExcel = new ExportExcel("采样包", SamplingExportVo.class, 1);
		// Writes the workbook to the response as an xlsx download and then releases it.
		exportExcel.setDataList(respList).write(response, "采样包信息.xlsx").dispose();
	}

	/**
	 * 导出所绑定犬只信息
	 *
	 * @param @param
	 *            sampling
	 * @param @param
	 *            response
	 * @return void @throws IOException @throws
	 */
	public void exportDogInfo(Sampling sampling, HttpServletResponse response) throws IOException {
		// 如果前端过来的条件是未绑定和已绑定，那么存在的问题是未绑定的采样包是未使用状态的，因而没有筛选出来，而赶紧采样包状态以
		// flowState为准，所以这边需要将bindType复为flowState
		if (Objects.nonNull(sampling.getFlowState()) && (0 == sampling.getFlowState() || 1 == sampling.getFlowState())) {
			sampling.setBindType(sampling.getFlowState());
			sampling.setFlowState(null);
		}
		List<Sampling> samplingList = findList(sampling);
		List<SamplingDogExportVo> respList = Lists.newArrayList();

		samplingList.forEach(s -> {
			// Every row starts with the package code and a fixed pet type; the dog columns stay
			// empty when no source record is found.
			SamplingDogExportVo vo = SamplingDogExportVo.builder().samplingCode(s.getSamplingCode()).petType("犬").build();
			// A linked dog id takes priority over the dog code and source type.
			if (StringUtils.isNotBlank(s.getDogId())) {
				Dog dog = dogService.get(s.getDogId());
				if (Objects.nonNull(dog)) {
					vo.setChipNo(dog.getIdentificationFlag());
					vo.setBreedCode(dog.getDogBreed());
					vo.setGender(DictUtils.getDictLabel(dog.getGender(), "dog_gender", null));
					vo.setBirthdate(dog.getBirthdate());
					// Nickname falls back to the English name when the call name is blank, here
					// and in the overseas branch.
					vo.setNickname(StringUtils.isBlank(dog.getCallName()) ? dog.getNameEn() : dog.getCallName());
				}
			} else {
				// Without a dog id, packages bound by birth code read the birth certificate;
				// pedigree-certified bindings always have a dog id, because bind requires one.
				if (SamplingDogSourceTypeEnum.BIRTH_CODE.code().equals(s.getDogSourceType())) {
					DogBirthCertificate birthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(s.getDogCode());
					if (Objects.nonNull(birthCertificate)) {
						vo.setChipNo(birthCertificate.getIdentificationFlag());
						vo.setBreedCode(birthCertificate.getDogBreed());
						vo.setGender(DictUtils.getDictLabel(birthCertificate.getDogGender(), "dog_gender", null));
						vo.setBirthdate(birthCertificate.getDogBirthday());
						// The chip record's call name is used when present, otherwise the
						// certificate's English name.
						DogChip dogChip = dogChipService.getByBirthCode(birthCertificate.getBirthCerRegCode());
						if (Objects.nonNull(dogChip) && StringUtils.isNotBlank(dogChip.getCallName())) {
							vo.setNickname(dogChip.getCallName());
						} else {
							vo.setNickname(birthCertificate.getDogEnName());
						}
					}
				} else if (SamplingDogSourceTypeEnum.OVERSEAS_PEDIGREE_CERTIFIED.code().equals(s.getDogSourceType())) {
					// Overseas bindings read the certified change record found by the bound code.
					DogPedigreeCertifiedChange overseas = dogPedigreeCertifiedChangeDao.getByOverseasPedigreeCertified(s.getDogCode());
					if (Objects.nonNull(overseas)) {
						vo.setChipNo(overseas.getDogChip());
						vo.setBreedCode(overseas.getDogBreed());
						vo.setGender(DictUtils.getDictLabel(overseas.getDogGender(), "dog_gender", null));
						vo.setBirthdate(overseas.getDogBirthday());
						vo.setNickname(StringUtils.isBlank(overseas.getCallName()) ? overseas.getDogName() : overseas.getCallName());
					}
				}
			}
			respList.add(vo);
		});

		// Same download flow as export, with the dog-info columns.
		ExportExcel exportExcel = new ExportExcel("采样包绑定信息", SamplingDogExportVo.class, 1);
		exportExcel.setDataList(respList).write(response, "采样包犬只信息.xlsx").dispose();
	}

	/**
	 * 采样包邮寄
	 *
	 * @param @param
	 *            samplingCode
	 * @param @param
	 *            memberCode
	 * @param @param
	 *            distributionChannel
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void post(String samplingCode, String memberCode, SamplingDistributionChannelEnum distributionChannel, Boolean checkFlag) {
		// A missing package or one with a blank id is rejected before any field is set.
		Sampling sampling = findBySamplingCode(samplingCode);
		if (Objects.isNull(sampling) || StringUtils.isBlank(sampling.getId())) {
			throw new ZAException(1001, "采样包id有误");
		}
		// When checkFlag is true, the package must be unbound and, on the next check, in the
		// NO_USE state; when false, both checks are skipped.
		if (checkFlag && Objects.nonNull(sampling.getBindType()) && 1 == sampling.getBindType()) {
			throw new ZAException(1001, "采样包已绑定无法邮寄");
		}
		// A null flowState passes this check.
		if (checkFlag && Objects.nonNull(sampling.getFlowState()) && !SamplingFlowStateEnum.NO_USE.code().equals(sampling.getFlowState())) {
			throw new ZAException(1001, "采样包状态有误无法邮寄");
		}

		// Channel and member code are set on the in-memory package first; the name lookup below
		// can still abort the whole update.
		sampling.setDistributionChannel(distributionChannel.code());
		sampling.setMemberCode(memberCode);

		String memberName = null;
		// MEMBER looks up the member and ORG looks up the organisation by the same member code;
		// any other channel leaves memberName null.
		if (SamplingDistributionChannelEnum.MEMBER.code().equals(distributionChannel.code())) {
			Member member = memberService.getByMemberCode(memberCode);
			if (Objects.isNull(member) || StringUtils.isBlank(member.getName())) {
				throw new ZAException(1001, "邮寄会员号信息有误");
			}
			memberName = member.getName();
		} else if (SamplingDistributionChannelEnum.ORG.code().equals(distributionChannel.code())) {
			Org org = orgService.getByMemberCode(memberCode);
			if (Objects.isNull(org) || StringUtils.isBlank(org.getName())) {
				throw new ZAException(1001, "邮寄会员号信息有误");
			}
			memberName = org.getName();
		}
		sampling.setMemberName(memberName);

		// preUpdate sets the update audit fields before updatePostInfo persists them.
		sampling.preUpdate();
		dao.updatePostInfo(sampling);

		// Log data is the member code joined directly to the name, with no separator; a null name
		// is appended as the text "null".
		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.POST, memberCode + memberName);
	}

	/**
	 * 采样包解除绑定的归属人
	 *
	 * @param @param
	 *            sampling
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void unbindMemberInfo(Sampling sampling) {
		// A package still in NO_USE has no member to remove.
		if (Objects.equals(SamplingFlowStateEnum.NO_USE.code(), sampling.getFlowState())) {
			throw new ZAException(1001, "采样包没有关联会员信息，无法解除");
		}

		// Relies on flow state codes being ordered: any state coded above POST counts as used.
		if (SamplingFlowStateEnum.POST.code() < sampling.getFlowState()) {
			throw new ZAException(1001, "采样包已使用，无法解除关联会员关系");
		}

		dao.updateUnbindMemberInfo(sampling);
		// Log data is the package's toString, taken from the fields as they were loaded.
		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.UNBIND_MEMBER, sampling.toString());
	}

	/**
	 * 批量邮寄采样包
	 *
	 * @param @param
	 *            samplingList
	 * @param @param
	 *            distributionChannel
	 * @param @param
	 *            memberCode
	 * @param @param
	 *            memberName
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void batchPost(List<Sampling> samplingList, SamplingDistributionChannelEnum distributionChannel, String memberCode, String memberName,
			String remarks) {
		// Unlike post, no bind or state checks run here; the given ids are updated with the
		// caller's member code, member name and remarks.
		User user = UserUtils.getLoginUser();

		// 批量更新信息
		dao.batchUpdatePostInfo(samplingList.stream().map(Sampling::getId).collect(Collectors.toList()), distributionChannel.code(), memberCode,
				memberName, user.getId(), DateUtils.getNow(), remarks);

		// 批量添加日志
		Date operTime = DateUtils.getNow();
		String operBy = UserUtils.getLoginUser().getId();
		// The log time is taken separately from the update time, so the two can differ slightly.
		samplingFlowLogService.batchAdd(samplingList, SamplingLogFlowTypeEnum.POST, operTime, operBy);
	}

	/**
	 * 批量解除采样包绑定的会员信息
	 *
	 * @param @param
	 *            samplingList
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void batchUnbindMemberInfo(List<Sampling> samplingList) {
		// The whole batch fails if any single package is in NO_USE or past POST, before anything
		// is written.
		if (samplingList.stream().anyMatch(s -> Objects.equals(SamplingFlowStateEnum.NO_USE.code(), s.getFlowState()))) {
			throw new ZAException(1001, "采样包没有关联会员信息，无法解除");
		}

		if (samplingList.stream().anyMatch(s -> SamplingFlowStateEnum.POST.code() < s.getFlowState())) {
			throw new ZAException(1001, "采样包已使用，无法解除关联会员关系");
		}

		// 批量解除会员信息
		Date operTime = DateUtils.getNow();
		// The same time and operator are used for the update and the log entries, so they match
		// exactly.
		String operBy = UserUtils.getLoginUser().getId();
		// The last argument is passed as null.
		dao.batchUpdateUnbindMemberInfo(samplingList.stream().map(Sampling::getId).collect(Collectors.toList()), operBy, operTime, null);

		// 批量添加日志
		samplingFlowLogService.batchAdd(samplingList, SamplingLogFlowTypeEnum.UNBIND_MEMBER, operTime, operBy);
	}

	/**
	 * 采样包绑定
	 *
	 * @param @param
	 *            samplingCode
	 * @param @param
	 *            dogCode
	 * @param @param
	 *            dogSourceType
	 * @param @param
	 *            checkFlag
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void bind(String samplingCode, String dogCode, SamplingDogSourceTypeEnum dogSourceType, Boolean checkFlag) {
		// Bind flow: load and check the package, resolve the dog from the chosen source, record
		// who bound it and when, persist, then log.
		Sampling sampling = findBySamplingCode(samplingCode);
		if (Objects.isNull(sampling) || StringUtils.isBlank(sampling.getId())) {
			throw new ZAException(1001, "采样包编号有误");
		}
		// checkFlag controls only the rebinding check; a logged-out package is always rejected.
		if (checkFlag && Objects.nonNull(sampling.getBindType()) && 1 == sampling.getBindType()) {
			throw new ZAException(1001, "采样包已绑定无法再次绑定");
		}

		if (Objects.nonNull(sampling.getFlowState()) && Objects.equals(sampling.getFlowState(), SamplingFlowStateEnum.LOGOUT.code())) {
			throw new ZAException(1001, "采样包已注销无法绑定");
		}

		// Source type and dog code are stored whatever the branch; the branches below only add a
		// dog id or reject the request.
		sampling.setDogSourceType(dogSourceType.code());
		sampling.setDogCode(dogCode);

		// Pedigree certificate codes must resolve to a dog, which becomes the linked dog id.
		if (SamplingDogSourceTypeEnum.PEDIGREE_CERTIFIED.code().equals(dogSourceType.code())) {
			Dog dog = dogService.getByPedigreeCertifiedCode(dogCode);
			if (Objects.isNull(dog) || StringUtils.isBlank(dog.getId())) {
				throw new ZAException(1001, "绑定犬只信息有误，没有查到该证书号对应犬只");
			}
			sampling.setDogId(dog.getId());
		} else if (SamplingDogSourceTypeEnum.BIRTH_CODE.code().equals(dogSourceType.code())) {
			// A birth code needs an existing certificate, but the dog id is filled only if that
			// certificate carries a pedigree code that resolves to a dog; otherwise the loaded dog
			// id is kept.
			DogBirthCertificate birthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(dogCode);
			if (Objects.isNull(birthCertificate) || StringUtils.isBlank(birthCertificate.getId())) {
				throw new ZAException(1001, "绑定犬只信息有误，没有查到该证书号对应犬只");
			}
			if (!StringUtils.isBlank(birthCertificate.getPedigreeCertified())) {
				Dog dog = dogService.getByPedigreeCertifiedCode(birthCertificate.getPedigreeCertified());
				if (Objects.nonNull(dog) && !StringUtils.isBlank(dog.getId())) {
					sampling.setDogId(dog.getId());
				}
			}

		} else if (SamplingDogSourceTypeEnum.OVERSEAS_PEDIGREE_CERTIFIED.code().equals(dogSourceType.code())) {
			// Overseas codes need an existing change record; its dog id is copied only when
			// present.
			DogPedigreeCertifiedChange overseas = dogPedigreeCertifiedChangeDao.getByOverseasPedigreeCertified(dogCode);
			if (Objects.isNull(overseas) || StringUtils.isBlank(overseas.getId())) {
				throw new ZAException(1001, "绑定犬只信息有误，没有查到该证书号对应犬只");
			}
			if (!StringUtils.isBlank(overseas.getDogId())) {
				sampling.setDogId(overseas.getDogId());
			}
		}

		User user = UserUtils.getLoginUser();
		sampling.setBindType(1);// 已绑定
		sampling.setBindBy(user.getId());
		// The bind user name and bind member code depend on the login user type; any other type
		// sets only bindBy, and the loaded bind name and member code are kept.
		if ("1".equals(user.getUserType())) {
			sampling.setBindUserName(user.getName());
		} else if ("3".equals(user.getUserType())) {
			// This user type takes the organisation from the session attribute "org", which must
			// be present and named.
			Org org = (Org) UserUtils.getSession().getAttribute("org");
			if (Objects.isNull(org) || StringUtils.isBlank(org.getName())) {
				throw new ZAException(1001, "绑定的会员号信息有误");
			}

			sampling.setBindMemberCode(org.getMemberCode());
			sampling.setBindUserName(org.getName());
		} else if ("2".equals(user.getUserType()) || "4".equals(user.getUserType()) || "6".equals(user.getUserType())) {
			// These user types resolve the member through the login user id.
			Member member = memberService.getByUserId(user.getId());
			if (Objects.isNull(member) || StringUtils.isBlank(member.getName())) {
				throw new ZAException(1001, "绑定的会员号信息有误");
			}

			sampling.setBindMemberCode(member.getMemberCode());
			sampling.setBindUserName(member.getName());
		}

		sampling.setBindTime(DateUtils.getNow());

		sampling.preUpdate();
		// updateBindInfo persists the bind fields set above.
		dao.updateBindInfo(sampling);

		// Log data is the bound dog code.
		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.BIND, dogCode);
	}

	/**
	 * DNA存档补寄绑定
	 *
	 * @param @param
	 *            newSamplingCode
	 * @param @param
	 *            oldSamplingCode
	 * @param @param
	 *            memberCode
	 * @param @param
	 *            memberName
	 * @param @param
	 *            reissueRemarks
	 * @return Sampling @throws
	 */
	@Transactional(readOnly = false)
	public Sampling reissueBind(String newSamplingCode, String oldSamplingCode, String memberCode, String memberName, String reissueRemarks) {
		// Both packages are loaded first; the old one is checked only after the new one passes its
		// checks.
		Sampling sampling = findBySamplingCode(newSamplingCode);
		Sampling oldSampling = findBySamplingCode(oldSamplingCode);

		if (Objects.isNull(sampling) || StringUtils.isBlank(sampling.getId())) {
			throw new ZAException(1001, "采样包编号有误");
		}

		if (Objects.nonNull(sampling.getBindType()) && 1 == sampling.getBindType()) {
			throw new ZAException(1001, "采样包已绑定无法再次绑定");
		}

		if (Objects.nonNull(sampling.getFlowState()) && Objects.equals(sampling.getFlowState(), SamplingFlowStateEnum.LOGOUT.code())) {
			throw new ZAException(1001, "采样包已注销无法绑定");
		}

		// The old package must exist and be bound, because its dog is moved onto the new package.
		if (Objects.isNull(oldSampling) || StringUtils.isBlank(oldSampling.getId()) || 1 != oldSampling.getBindType()) {
			throw new ZAException(1001, "原采样包编号有误，或处于未绑定状态，无法解绑");
		}

		// The new package takes the dog id, source type and dog code of the old binding, plus the
		// member code and name given by the caller.
		sampling.setDogId(oldSampling.getDogId());
		sampling.setDogSourceType(oldSampling.getDogSourceType());
		sampling.setDogCode(oldSampling.getDogCode());
		sampling.setMemberCode(memberCode);
		sampling.setMemberName(memberName);

		User user = UserUtils.getLoginUser();
		sampling.setBindType(1);
		sampling.setBindBy(user.getId());
		// The bind name here is always the login user's name, with no member or organisation
		// lookup, unlike bind.
		sampling.setBindUserName(user.getName());
		sampling.setBindTime(DateUtils.getNow());

		sampling.preUpdate();
		// Uses updateBindInfoMore rather than updateBindInfo, since the member code and name are
		// also changed here.
		dao.updateBindInfoMore(sampling);

		// 原解绑的采样包更为已补寄解绑状态
		updateFlowState(oldSampling, SamplingFlowStateEnum.FAILURE, reissueRemarks, "DNA存档采样包补寄解绑");

		// The new package's log records the dog code taken from the old package.
		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.BIND, oldSampling.getDogCode());

		return sampling;
	}

	/**
	 * DNA存档补寄解绑
	 *
	 * @param @param
	 *            newSamplingCode
	 * @param @param
	 *            oldSamplingCode
	 * @return Sampling @throws
	 */
	@Transactional(readOnly = false)
	public Sampling reissueUnBind(String newSamplingCode, String oldSamplingCode) {
		Sampling oldSampling = findBySamplingCode(oldSamplingCode);
		Sampling newSampling = findBySamplingCode(newSamplingCode);

		// Both packages must exist; unlike reissueBind, the old package's binding is not checked.
		if (Objects.isNull(newSampling) || StringUtils.isBlank(newSampling.getId()) || Objects.isNull(oldSampling) || StringUtils.isBlank(oldSampling.getId())) {
			throw new ZAException(1001, "采样包编号有误");
		}

		if (Objects.nonNull(newSampling.getBindType()) && 0 == newSampling.getBindType()) {
			throw new ZAException(1001, "采样包未绑定无法解绑");
		}

		// A new package with flowState 1 is rejected.
		if (Objects.nonNull(newSampling.getFlowState()) && 1 == newSampling.getFlowState()) {
			throw new ZAException(1001, "采样包已邮寄无法解绑");
		}

		// Every bind field on the new package is cleared, so it returns to the unbound state.
		newSampling.setDogId(null);
		newSampling.setDogSourceType(null);
		newSampling.setDogCode(null);
		newSampling.setBindMemberCode(null);
		newSampling.setBindType(0);
		newSampling.setBindBy(null);
		newSampling.setBindUserName(null);
		newSampling.setBindTime(null);

		newSampling.preUpdate();
		newSampling.preUpdate();
		// Persists the cleared bind fields through the same statement bind uses.
		dao.updateBindInfo(newSampling);

		// 原采样包恢复为未使用状态
		updateFlowState(oldSampling, SamplingFlowStateEnum.NO_USE, null, "DNA存档采样包补寄删除恢复");

		// Log data is the old package's dog code, as loaded before its state changed.
		samplingFlowLogService.add(newSampling.getSamplingCode(), SamplingLogFlowTypeEnum.UNBIND_DOG, oldSampling.getDogCode());

		return newSampling;
	}

	/**
	 * 采样包解除绑定的犬只信息
	 *
	 * @param @param
	 *            samplingCode
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void unbindDogInfoBySamplingCode(String samplingCode) {
		Sampling sampling = findBySamplingCode(samplingCode);
		// A blank code has already been rejected by findBySamplingCode; only a not-found result
		// reaches this check.
		if (Objects.isNull(sampling)) {
			throw new ZAException(1001, "采样包编号有误");
		}
		unbindDogInfo(sampling);
	}

	/**
	 * 采样包解除绑定的犬只信息
	 *
	 * @param @param
	 *            sampling
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void unbindDogInfo(Sampling sampling) {
		// An unbound package returns quietly, with no update and no log entry.
		if (0 == sampling.getBindType()) {
			return;
		}

		sampling.preUpdate();
		dao.updateUnbindDogInfo(sampling);
		// Log data is the package's toString, built from the in-memory fields, which this method
		// does not clear.
		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.UNBIND_DOG, sampling.toString());
	}

	/**
	 * 采样包送检
	 *
	 * @param @param
	 *            id
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void send(String id) {
		Sampling sampling = get(id);
		if (Objects.isNull(sampling) || StringUtils.isBlank(sampling.getId())) {
			throw new ZAException(1001, "采样包id有误");
		}

		// Only bound packages whose flowState is below the SEND code can be sent; a null flowState
		// passes.
		if (Objects.nonNull(sampling.getBindType()) && 0 == sampling.getBindType()) {
			throw new ZAException(1001, "采样包未绑定无法进行送检");
		}
		if (Objects.nonNull(sampling.getFlowState()) && sampling.getFlowState() >= SamplingFlowStateEnum.SEND.code()) {
			throw new ZAException(1001, "采样包状态有误无法送检");
		}

		// The state and send time are set on the object before updateSend persists them.
		sampling.setFlowState(SamplingFlowStateEnum.SEND.code());
		sampling.setSendTime(DateUtils.getNow());
		sampling.preUpdate();
		dao.updateSend(sampling);

		samplingFlowLogService.add(sampling.getSamplingCode(), SamplingLogFlowTypeEnum.SEND, null);
	}

	/**
	 * 采样包注销
	 *
	 * @param @param
	 *            id
	 * @param @param
	 *            remarks
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void logout(String id, String remarks) {
		Sampling sampling = get(id);
		// Passes null log data, so the log entry carries no extra text.
		logout(sampling, remarks, null);
	}

	/**
	 * 采样包注销
	 *
	 * @param @param
	 *            sampling
	 * @param @param
	 *            remarks
	 * @param @param
	 *            logData
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void logout(Sampling sampling, String remarks, String logData) {
		if (Objects.isNull(sampling) || StringUtils.isBlank(sampling.getId())) {
			throw new ZAException(1001, "采样包id有误");
		}

		// Any state other than LOGOUT, including bound or tested, can be logged out.
		if (Objects.nonNull(sampling.getFlowState()) && Objects.equals(sampling.getFlowState(), SamplingFlowStateEnum.LOGOUT.code())) {
			throw new ZAException(1001, "采样包已注销无法再次注销");
		}

		// Remarks are overwritten with the given value, and updateFlowState writes the log.
		updateFlowState(sampling, SamplingFlowStateEnum.LOGOUT, remarks, logData);
	}

	/**
	 * 采样包处理结果
	 *
	 * @param @param
	 *            samplingCode
	 * @param @param
	 *            flowState
	 * @param @param
	 *            remark
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void resultBySamplingCode(String samplingCode, SamplingFlowStateEnum flowState, String remark, String logData, Boolean isOa) {
		// A blank code throws in findBySamplingCode; a missing package is rejected inside result.
		Sampling sampling = findBySamplingCode(samplingCode);
		result(sampling, flowState, remark, logData, isOa);
	}

	/**
	 * 采样包处理结果
	 *
	 * @param @param
	 *            id
	 * @param @param
	 *            flowState
	 * @param @param
	 *            remark
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void resultById(String id, Integer flowState, String remarks, String logData, Boolean isOa) {
		Sampling sampling = get(id);
		// An integer that matches no SamplingFlowStateEnum code becomes null and is rejected in
		// result as an empty test result.
		result(sampling, IEnum.codeOf(SamplingFlowStateEnum.class, flowState).orElse(null), remarks, logData, isOa);
	}

	/**
	 * 采样包处理结果
	 *
	 * @param @param
	 *            sampling
	 * @param @param
	 *            flowState
	 * @param @param
	 *            remarks
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void result(Sampling sampling, SamplingFlowStateEnum flowState, String remarks, String logData, Boolean isOa) {
		if (Objects.isNull(sampling) || StringUtils.isBlank(sampling.getId())) {
			throw new ZAException(1001, "采样包id有误");
		}

		// A package with no flowState, or a missing target state, is rejected.
		if (Objects.isNull(sampling.getFlowState()) || Objects.isNull(flowState)) {
			throw new ZAException(1001, "检测结果为空");
		}

		// Only SUCCESS or FAILURE may be recorded; the package's current state is not checked, so
		// an earlier result can be replaced.
		if (!Objects.equals(SamplingFlowStateEnum.SUCCESS.code(), flowState.code()) && !Objects.equals(SamplingFlowStateEnum.FAILURE.code(), flowState.code())) {
			throw new ZAException(1001, "采样包检测结果只能为成功或者失败");
		}

		updateFlowState(sampling, flowState, remarks, logData);
	}

	/**
	 * 修改采样包流程状态
	 *
	 * @param @param
	 *            sampling
	 * @param @param
	 *            state
	 * @param @param
	 *            remarks
	 * @param @param
	 *            logData
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void updateFlowState(Sampling sampling, SamplingFlowStateEnum state, String remarks, String logData) {
		// Remarks are always overwritten, even with null, alongside the new state.
		sampling.setFlowState(state.code());
		sampling.setRemarks(remarks);
		sampling.preUpdate();
		dao.updateFlowState(sampling);

		// The log type is derived from the target state by the log service, so every state change
		// gets a matching log type.
		samplingFlowLogService.add(sampling.getSamplingCode(), samplingFlowLogService.flowState2LogFlowType(state), logData);
	}

	/**
	 * 修改采样包流程状态
	 *
	 * @param @param
	 *            samplingCode
	 * @param @param
	 *            state
	 * @param @param
	 *            remarks
	 * @param @param
	 *            logData
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void updateFlowState(String samplingCode, SamplingFlowStateEnum state, String remarks, String logData) {
		Sampling sampling = findBySamplingCode(samplingCode);
		// A blank code throws earlier in findBySamplingCode; this catches a code that was not
		// found.
		if (Objects.isNull(sampling)) {
			throw new ZAException(1001, "采样包数据有误");
		}

		updateFlowState(sampling, state, remarks, logData);
	}

	/**
	 * 批量采样包送检
	 *
	 * @param @param
	 *            requestList
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void batchSend(List<Sampling> requestList) {
		if (CollectionUtils.isEmpty(requestList)) {
			throw new ZAException(1001, "采样包id列表为空");
		}

		// Blank and repeated ids are removed before loading; ids with no package are silently
		// dropped, so only the packages found are sent.
		List<Sampling> samplingList = findListByIdList(
				requestList.stream().map(Sampling::getId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()));
		if (CollectionUtils.isEmpty(samplingList)) {
			throw new ZAException(1001, "采样包id列表有误");
		}

		// One unbound package, or one already at or past SEND, fails the whole batch before
		// anything is written.
		if (samplingList.stream().anyMatch(s -> Objects.nonNull(s.getBindType()) && 0 == s.getBindType())) {
			throw new ZAException(1001, "采样包未绑定无法进行送检");
		}

		if (samplingList.stream().anyMatch(s -> Objects.nonNull(s.getFlowState()) && s.getFlowState() >= SamplingFlowStateEnum.SEND.code())) {
			throw new ZAException(1001, "采样包状态有误无法送检");
		}

		Date operTime = DateUtils.getNow();
		String operBy = UserUtils.getLoginUser().getId();

		// The update takes distinct, non-blank ids from the loaded packages and sets each to SEND
		// with the shared operator and time.
		dao.batchUpdateSend(
				samplingList.stream().map(Sampling::getId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()),
				SamplingFlowStateEnum.SEND.code(), operBy, operTime);

		// Log entries are written for the loaded packages, so they match the rows updated.
		samplingFlowLogService.batchAdd(samplingList, SamplingLogFlowTypeEnum.SEND, operTime, operBy);
	}

	/**
	 * 批量修改采样包流程状态
	 *
	 * @param @param
	 *            samplingList
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void batchUpdateFlowState(List<Sampling> samplingList, SamplingFlowStateEnum state, String remark) {
		// No state checks run here; the caller's list is applied as given.
		Date operTime = DateUtils.getNow();
		String operBy = UserUtils.getLoginUser().getId();
		// The update uses distinct non-blank ids, while the log below uses the list as passed,
		// repeated entries included.
		dao.batchUpdateFlowState(samplingList.stream().map(Sampling::getId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()),
				state.code(), operBy, operTime, remark);

		samplingFlowLogService.batchAdd(samplingList, samplingFlowLogService.flowState2LogFlowType(state), operTime, operBy);
	}

	/**
	 * 校验APP端上传采样包信息
	 *
	 * @param @param
	 *            samplingCode
	 * @param @param
	 *            memberCode
	 * @return void @throws
	 */
	public void checkSamplingCode(String samplingCode, String memberCode) {
		// Checks done before the app may use a code; any failure throws 1001.
		Sampling sampling = findBySamplingCode(samplingCode);

		if (sampling == null) {
			throw new ZAException(1001, "采样包编号错误");
		}
		// The package must belong to the given member; Objects.equals also lets two nulls match.
		if (!Objects.equals(sampling.getMemberCode(), memberCode)) {
			throw new ZAException(1001, "采样包编号错误");
		}
		if (sampling.getBindType() == 1) {
			throw new ZAException(1001, "采样包已绑定");
		}

		// Only a package with flowState 1 passes.
		if (sampling.getFlowState() != 1) {
			throw new ZAException(1001, "采样包状态异常");
		}
	}

	/**
	 * 根据犬只编码，犬只来源获取采样包
	 *
	 * @param @param
	 *            dogCode
	 * @param @param
	 *            dogSourceType
	 * @param @return
	 * @return Sampling @throws
	 */
	public Sampling getByDogCode(String dogCode, SamplingDogSourceTypeEnum dogSourceType) {
		// dogSourceType is dereferenced, so it must not be null.
		return dao.getByDogCode(dogCode, dogSourceType.code());
	}

	/**
	 * 批量快递采样包
	 *
	 * @param @param
	 *            samplingCodeList
	 * @param @param
	 *            memberCode
	 * @param @param
	 *            distributionChannel
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void batchExpress(List<String> samplingCodeList, String memberCode, SamplingDistributionChannelEnum distributionChannel) {

		// Codes with no package are silently skipped; only an empty result fails.
		List<Sampling> samplingList = findListBySamplingCodeList(samplingCodeList);
		if (CollectionUtils.isEmpty(samplingList)) {
			throw new ZAException(1001, "采样包id有误");
		}

		// Unlike post, the bind and state checks always run here; one failing package rejects the
		// whole batch.
		if (samplingList.stream().anyMatch(sampling -> Objects.nonNull(sampling.getBindType()) && 1 == sampling.getBindType())) {
			throw new ZAException(1001, "采样包已绑定无法邮寄");
		}

		if (samplingList.stream().anyMatch(sampling -> Objects.nonNull(sampling.getFlowState()) && !SamplingFlowStateEnum.NO_USE.code().equals(sampling.getFlowState()))) {
			throw new ZAException(1001, "采样包状态有误无法邮寄");
		}
		String memberName = null;
		// Same name resolution as post: MEMBER and ORG look up a name, any other channel leaves it
		// null.
		if (SamplingDistributionChannelEnum.MEMBER.code().equals(distributionChannel.code())) {
			Member member = memberService.getByMemberCode(memberCode);
			if (Objects.isNull(member) || StringUtils.isBlank(member.getName())) {
				throw new ZAException(1001, "邮寄会员号信息有误");
			}
			memberName = member.getName();
		} else if (SamplingDistributionChannelEnum.ORG.code().equals(distributionChannel.code())) {
			Org org = orgService.getByMemberCode(memberCode);
			if (Objects.isNull(org) || StringUtils.isBlank(org.getName())) {
				throw new ZAException(1001, "邮寄会员号信息有误");
			}
			memberName = org.getName();
		}

		User user = UserUtils.getLoginUser();
		// 批量更新信息
		dao.batchUpdatePostInfo(samplingList.stream().map(Sampling::getId).collect(Collectors.toList()), distributionChannel.code(), memberCode,
				memberName, user.getId(), DateUtils.getNow(), null);

		// 批量添加日志
		Date operTime = DateUtils.getNow();
		// The log operator is the user id with the member code and name in parentheses, for
		// example user id u1 with member M100 and name N gives "u1(M100N)".
		String operBy = UserUtils.getLoginUser().getId() + "(" + memberCode + memberName + ")";
		samplingFlowLogService.batchAdd(samplingList, SamplingLogFlowTypeEnum.POST, operTime, operBy);
	}

	/**
	 * 更新犬只ID
	 * 
	 * @param @param
	 *            id
	 * @param @param
	 *            dogId
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void updateDogId(String id, String dogId) {
		// Both ids are required; the dao call then sets only the dog id.
		if (StringUtils.isBlank(id) || StringUtils.isBlank(dogId)) {
			throw new ZAException(1001, "采样包ID或犬只ID为空");
		}

		dao.updateDogId(id, dogId);
	}

	/**
	 * 更新采样包犬只信息
	 * 
	 * @param @param
	 *            sampling
	 * @return void @throws
	 */
	@Transactional(readOnly = false)
	public void updateDogInfo(Sampling sampling) {
		if (Objects.isNull(sampling)) {
			throw new ZAException(1001, "采样包信息为空");
		}

		// preUpdate sets the update audit fields before updateDogInfo persists the package's dog
		// fields.
		sampling.preUpdate();
		dao.updateDogInfo(sampling);
	}

}
