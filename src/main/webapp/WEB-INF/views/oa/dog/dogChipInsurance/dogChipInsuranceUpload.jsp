<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>金质证书赠险上传文件</title></head>
<body>
	<h1>金质证书赠险上传文件</h1>
	<c:set var="base" value="${pageContext.request.contextPath}/a/dog/dogChipInsurance"/>
	<p>血统证书号：<c:out value="${dogChipInsurance.pedigreeCertified}"/> | 出生纸编号：<c:out value="${dogChipInsurance.birthCode}"/></p>
	<form method="post" action="${base}/uploadSave">
		<input type="hidden" name="id" value="<c:out value='${dogChipInsurance.id}'/>">
		<input type="hidden" name="uploadType" value="<c:out value='${dogChipInsurance.uploadType}'/>">
		<label>文件地址（Excel） <input type="text" name="fileId" value="<c:out value='${dogChipInsurance.fileId == "null" ? "" : dogChipInsurance.fileId}'/>"></label>
		<button type="submit">保 存</button> <a href="${base}/list">返回</a>
	</form>
</body>
</html>
