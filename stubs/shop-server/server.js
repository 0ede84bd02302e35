// Stand-in for the shop's HTTP API (controller/*.php) used by the app in service/Router, for local runs.
// Usage: node stubs/shop-server/server.js PORT
'use strict';

const http = require('http');
const fs = require('fs');
const path = require('path');
const { URL } = require('url');

const port = Number(process.argv[2]);
if (!Number.isInteger(port) || port < 1 || port > 65535) {
  console.error('usage: node stubs/shop-server/server.js PORT');
  process.exit(1);
}

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const imagesDir = path.join(__dirname, 'images');
const orders = [];
const reviews = [];
const clicks = {};

function sendJson(res, status, obj) {
  const body = JSON.stringify(obj);
  res.writeHead(status, {
    'Content-Type': 'application/json; charset=utf-8',
    'Content-Length': Buffer.byteLength(body),
  });
  res.end(body);
}

function imageUrl(req, file) {
  const host = req.headers.host || `127.0.0.1:${port}`;
  return `http://${host}/${file}`;
}

function category(req, c) {
  return { id: c.id, name: c.name, image: imageUrl(req, c.image) };
}

function findProduct(id) {
  return data.products.find((p) => p.id === id);
}

// Returns the name of the first field that is not a non-empty string, or null.
function missingField(body, fields) {
  return fields.find((f) => typeof body[f] !== 'string' || body[f].trim() === '') || null;
}

function home(req, res) {
  const kind = (k) => data.categories.filter((c) => c.kind === k).map((c) => category(req, c));
  sendJson(res, 200, {
    slider: data.slider.map((file) => ({ image: imageUrl(req, file) })),
    ourservices: kind('ourservice'),
    services: kind('service'),
    social: data.social,
  });
}

function subCategories(req, res, query) {
  const id = query.get('id');
  if (!id) return sendJson(res, 400, { message: 'missing id' });
  const sub = data.categories.filter((c) => c.kind === 'sub' && c.parent === id);
  sendJson(res, 200, { sub: sub.map((c) => category(req, c)) });
}

function products(req, res, query) {
  const id = query.get('id');
  if (!id) return sendJson(res, 400, { message: 'missing id' });
  const list = data.products.filter((p) => p.category === id).map((p) => ({
    id: p.id,
    name_ar: p.name_ar,
    desc_ar: p.desc_ar,
    price: p.price,
    images: p.images.map((file) => imageUrl(req, file)),
    facebook: p.facebook,
    twitter: p.twitter,
    instgram: p.instgram,
    whatsapp: p.whatsapp,
  }));
  sendJson(res, 200, { products: list });
}

function order(req, res, body) {
  const fields = ['name', 'email', 'phone', 'address', 'product_id'];
  const missing = missingField(body, fields);
  if (missing) return sendJson(res, 400, { message: `missing field: ${missing}` });
  const product = findProduct(body.product_id);
  if (!product) return sendJson(res, 400, { message: `unknown product: ${body.product_id}` });
  const entry = { number: orders.length + 1 };
  fields.forEach((f) => { entry[f] = body[f]; });
  orders.push(entry);
  console.log(`order ${JSON.stringify(entry)}`);
  sendJson(res, 200, { 'message-success': `order number ${entry.number} for ${product.name_ar} received` });
}

function review(req, res, body) {
  const missing = missingField(body, ['name', 'review', 'rate']);
  if (missing) return sendJson(res, 400, { message: `missing field: ${missing}` });
  const rate = Number(body.rate);
  if (Number.isNaN(rate) || rate < 0 || rate > 5) {
    return sendJson(res, 400, { message: 'rate must be a number from 0 to 5' });
  }
  const entry = { number: reviews.length + 1, name: body.name, review: body.review, rate: body.rate };
  reviews.push(entry);
  console.log(`review ${JSON.stringify(entry)}`);
  sendJson(res, 200, { 'message-success': `thanks ${body.name}, review number ${entry.number} with rate ${rate} received` });
}

function increment(req, res, body) {
  const missing = missingField(body, ['product_id', 'type']);
  if (missing) return sendJson(res, 400, { message: `missing field: ${missing}` });
  if (!findProduct(body.product_id)) return sendJson(res, 400, { message: `unknown product: ${body.product_id}` });
  const key = `${body.product_id}/${body.type}`;
  clicks[key] = (clicks[key] || 0) + 1;
  console.log(`click ${JSON.stringify({ product_id: body.product_id, type: body.type, count: clicks[key] })}`);
  sendJson(res, 200, { 'message-success': `${body.type} clicks on product ${body.product_id}: count now ${clicks[key]}` });
}

function image(req, res, name) {
  const file = path.join(imagesDir, name);
  if (path.basename(name) !== name || !name.endsWith('.png') || !fs.existsSync(file)) {
    return sendJson(res, 404, { message: 'not found' });
  }
  const png = fs.readFileSync(file);
  res.writeHead(200, { 'Content-Type': 'image/png', 'Content-Length': png.length });
  res.end(png);
}

const getRoutes = {
  '/controller/category.php': home,
  '/controller/sub.php': subCategories,
  '/controller/products.php': products,
};
const postRoutes = {
  '/controller/order.php': order,
  '/controller/review.php': review,
  '/controller/increments.php': increment,
};

const server = http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  if (req.method === 'GET' && getRoutes[url.pathname]) {
    return getRoutes[url.pathname](req, res, url.searchParams);
  }
  if (req.method === 'GET' && url.pathname.startsWith('/images/')) {
    return image(req, res, url.pathname.slice('/images/'.length));
  }
  if (req.method !== 'POST' || !postRoutes[url.pathname]) {
    return sendJson(res, 404, { message: 'not found' });
  }
  const chunks = [];
  req.on('data', (chunk) => chunks.push(chunk));
  req.on('end', () => {
    let body;
    try {
      body = JSON.parse(Buffer.concat(chunks).toString('utf8'));
    } catch (err) {
      return sendJson(res, 400, { message: 'body is not valid JSON' });
    }
    if (body === null || typeof body !== 'object' || Array.isArray(body)) {
      return sendJson(res, 400, { message: 'body must be a JSON object' });
    }
    postRoutes[url.pathname](req, res, body);
  });
});

server.listen(port, '127.0.0.1', () => {
  console.log(`shop server listening on http://127.0.0.1:${port}/`);
});
