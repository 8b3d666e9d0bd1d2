<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>犬展成绩</title></head>
<body>
	<h1>犬展成绩</h1>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<form method="post" action="${pageContext.request.contextPath}/a/results/showResults/list">
		<input type="hidden" name="pageNo" value="${page.pageNo}">
		<input type="hidden" name="pageSize" value="${page.pageSize}">
		<label>犬展编号 <input type="text" name="showCode" value="<c:out value='${showResults.showCode}'/>"></label>
		<label>血统证书号 <input type="text" name="pedigreeCertified" value="<c:out value='${showResults.pedigreeCertified}'/>"></label>
		<label>犬名 <input type="text" name="dogName" value="<c:out value='${showResults.dogName}'/>"></label>
		<label>FCI编号 <input type="text" name="fciCode" value="<c:out value='${showResults.fciCode}'/>"></label>
		<label>年份 <input type="text" name="year" value="<c:out value='${showResults.year}'/>"></label>
		<button type="submit">查询</button>
		<a href="${pageContext.request.contextPath}/a/results/showResults/form">添加</a>
	</form>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/a/results/showResults/import">
		<label>导入成绩 <input type="file" name="file"></label>
		<button type="submit">导入</button>
	</form>
	<table>
		<thead><tr><th>犬展编号</th><th>血统证书号</th><th>犬名</th><th>犬种</th><th>性别</th><th>组别</th><th>犬主</th>
			<th>BOB</th><th>BIG</th><th>BIS</th><th>CC</th><th>成绩</th><th>年份</th><th>操作</th></tr></thead>
		<tbody>
		<c:forEach items="${page.list}" var="r">
			<tr>
				<td><c:out value="${r.showCode}"/></td>
				<td><c:out value="${r.pedigreeCertified}"/></td>
				<td><c:out value="${r.dogName}"/></td>
				<td><c:out value="${r.breedCnName}"/></td>
				<td><c:out value="${r.dogGender}"/></td>
				<td><c:out value="${r.ageGroup}"/></td>
				<td><c:out value="${r.dogOwnerNameCn}"/></td>
				<td><c:out value="${r.resultBob}"/></td>
				<td><c:out value="${r.resultBig}"/></td>
				<td><c:out value="${r.resultBis}"/></td>
				<td><c:out value="${r.resultCc}"/></td>
				<td><c:out value="${r.showResult}"/></td>
				<td><c:out value="${r.year}"/></td>
				<td>
					<a href="${pageContext.request.contextPath}/a/results/showResults/editForm?id=${r.id}">修改</a>
					<a href="${pageContext.request.contextPath}/a/results/showResults/delete?id=${r.id}">删除</a>
				</td>
			</tr>
		</c:forEach>
		</tbody>
	</table>
	<p>共 ${page.count} 条</p>
</body>
</html>
