package com.zalravan.oa.sys.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.sys.dao.FileDao;
import com.zalravan.oa.sys.entity.BaseFile;
import com.zalravan.thirdparty.oss.OssApiClient;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 文件Service
 * <p>
 * A file row holds where the object lies in object storage: location (its directory) and name.
 * Uploads first land under the temporary directory "temp/"; fileCut moves a file out of it once
 * the business that uses it is saved.
 */
@Service
@Transactional(readOnly = true)
public class FileService extends CrudService<FileDao, BaseFile> {

	/** 临时上传目录前缀 */
	public static final String TEMP_LOCATION = "temp/";

	@Autowired
	private OssApiClient ossApiClient;

	/**
	 * 按ID批量查询文件，没有记录的ID不在结果中
	 */
	public List<BaseFile> getByIds(List<String> ids) {
		if (ids == null || ids.isEmpty()) {
			return new ArrayList<BaseFile>();
		}
		return dao.getByIds(ids);
	}

	/**
	 * 下载文件内容到输出流（输出流由调用方关闭）
	 */
	public void fileDownload(BaseFile file, OutputStream out) throws IOException {
		String url = ossApiClient.getOssUrl(file.getLocation(), file.getName());
		try (InputStream in = new URL(url).openStream()) {
			IOUtils.copy(in, out);
		}
	}

	/**
	 * 将临时目录中的文件转存到正式目录
	 * <p>
	 * A file under "temp/x" is copied to "x" with the same name and its row now points there. A
	 * file already outside the temporary directory is left as it is. An unknown id or a failed
	 * copy is refused with ZAException 1001, before the caller saves its business.
	 */
	@Transactional(readOnly = false)
	public void fileCut(String fileId) throws ZAException {
		BaseFile file = StringUtils.isBlank(fileId) ? null : get(fileId);
		if (file == null) {
			throw new ZAException(1001, "文件不存在，请重新上传");
		}
		String location = file.getLocation();
		if (location == null || !location.startsWith(TEMP_LOCATION)) {
			return;
		}
		String target = location.substring(TEMP_LOCATION.length());
		try {
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			fileDownload(file, content);
			try (InputStream in = new ByteArrayInputStream(content.toByteArray())) {
				ossApiClient.upload(in, target, file.getName());
			}
		} catch (Exception e) {
			// also covers whatever the storage client throws
			logger.error("文件转存失败：" + fileId, e);
			throw new ZAException(1001, "文件保存失败，请重新上传");
		}
		file.setLocation(target);
		save(file);
	}

}
