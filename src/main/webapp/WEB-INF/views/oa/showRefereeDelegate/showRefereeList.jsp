<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>犬展裁判委派</title></head>
<body>
	<h1>犬展裁判委派</h1>
	<c:if test="${not empty message}"><p class="message"><c:out value="${message}"/></p></c:if>
	<p><a href="${pageContext.request.contextPath}/a/show/delegate/import/template">下载导入模板</a></p>
	<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/a/show/delegate/import">
		<label>犬展及裁判 <input type="file" name="file"></label>
		<button type="submit">导入并委派</button>
	</form>
	<c:if test="${not empty showList}">
		<table>
			<thead><tr><th>犬展编号</th><th>大区</th><th>省份</th><th>城市</th><th>开始日期</th><th>结束日期</th><th>裁判人数</th><th>委派裁判</th></tr></thead>
			<tbody>
			<c:forEach items="${showList}" var="s">
				<tr>
					<td><c:out value="${s.code}"/></td>
					<td><c:out value="${s.regionStr}"/></td>
					<td><c:out value="${s.province}"/></td>
					<td><c:out value="${s.city}"/></td>
					<td><fmt:formatDate value="${s.startDate}" pattern="yyyy-MM-dd"/></td>
					<td><fmt:formatDate value="${s.endDate}" pattern="yyyy-MM-dd"/></td>
					<td>${s.count}</td>
					<td><c:out value="${s.referee}"/></td>
				</tr>
			</c:forEach>
			</tbody>
		</table>
		<form method="post" action="${pageContext.request.contextPath}/a/show/delegate/export">
			<input type="hidden" name="json" value="<c:out value='${exportList}'/>">
			<button type="submit">导出委派结果</button>
		</form>
	</c:if>
</body>
</html>
