<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>顺丰电子面单打印</title></head>
<body onload="window.print()">
	<h1>顺丰电子面单打印</h1>
	<img alt="顺丰电子面单" src="${imgStr}" style="width:100mm">
</body>
</html>
