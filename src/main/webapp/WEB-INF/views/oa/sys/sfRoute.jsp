<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>顺丰路由</title></head>
<body>
	<h1>顺丰路由</h1>
	<c:choose>
		<c:when test="${empty route}"><p>顺丰无应答</p></c:when>
		<c:when test="${route.head != 'OK'}"><p>查询失败：<c:out value="${route.head}"/></p></c:when>
		<c:when test="${empty route.body or empty route.body.routesResponse}"><p>暂无路由</p></c:when>
		<c:otherwise>
			<p>运单号：<c:out value="${route.body.routesResponse.mailno}"/> 订单号：<c:out value="${route.body.routesResponse.orderid}"/></p>
			<table>
				<thead><tr><th>时间</th><th>地点</th><th>说明</th><th>操作码</th></tr></thead>
				<tbody>
				<c:forEach items="${route.body.routesResponse.routes}" var="r">
					<tr><td><c:out value="${r.acceptTime}"/></td><td><c:out value="${r.acceptAddress}"/></td>
						<td><c:out value="${r.remark}"/></td><td><c:out value="${r.opcode}"/></td></tr>
				</c:forEach>
				</tbody>
			</table>
		</c:otherwise>
	</c:choose>
</body>
</html>
