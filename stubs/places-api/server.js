// Stand-in for the Google Places web API (a server that can't be had here): answers the five calls
// of the app's ServerApi from places.json: nearby search, autocomplete, query autocomplete, details
// and the walking distance matrix. Usage: node server.js [port] (default 8765).
'use strict';
const http = require('http');
const crypto = require('crypto');
const places = require('./places.json').places;

const PAGE = 20;
const pages = new Map(); // next_page_token -> the rest of a nearby result list
const DAYS = ['Sunday', 'Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday'];

function parseLatLng(text) {
  const parts = String(text || '').split(',').map(Number);
  return parts.length === 2 && parts.every(Number.isFinite) ? {lat: parts[0], lng: parts[1]} : null;
}

// Great-circle distance in metres.
function metres(a, b) {
  const rad = Math.PI / 180, R = 6371000;
  const dLat = (b.lat - a.lat) * rad, dLng = (b.lng - a.lng) * rad;
  const h = Math.sin(dLat / 2) ** 2 + Math.cos(a.lat * rad) * Math.cos(b.lat * rad) * Math.sin(dLng / 2) ** 2;
  return 2 * R * Math.asin(Math.sqrt(h));
}

function distanceText(m, units) {
  if (units === 'imperial') {
    const feet = m * 3.28084;
    return feet < 1000 ? Math.round(feet) + ' ft' : (m / 1609.344).toFixed(1) + ' mi';
  }
  return m < 1000 ? Math.round(m) + ' m' : (m / 1000).toFixed(1) + ' km';
}

function summary(p) {
  const r = {place_id: p.place_id, name: p.name, vicinity: p.vicinity, types: p.types,
    geometry: {location: p.location}, photos: p.photos.map(ref => ({photo_reference: ref}))};
  if (p.rating !== undefined) r.rating = p.rating;
  return r;
}

function openingHours(p, now) {
  const text = h => h[0] === 0 && h[1] === 24 ? 'Open 24 hours' : h[0] + ':00 - ' + h[1] + ':00';
  const today = p.hours[now.getDay()];
  return {open_now: now.getHours() >= today[0] && now.getHours() < today[1],
    weekday_text: [1, 2, 3, 4, 5, 6, 0].map(d => DAYS[d] + ': ' + text(p.hours[d]))};
}

function page(list, status) {
  const body = {status: list.length ? 'OK' : status, results: list.slice(0, PAGE).map(summary)};
  if (list.length > PAGE) {
    body.next_page_token = crypto.randomBytes(12).toString('hex');
    pages.set(body.next_page_token, list.slice(PAGE));
  }
  return body;
}

function nearby(q) {
  if (q.pagetoken) {
    const rest = pages.get(q.pagetoken);
    return rest ? page(rest, 'ZERO_RESULTS') : {status: 'INVALID_REQUEST', results: []};
  }
  const origin = parseLatLng(q.location);
  const byDistance = q.rankby === 'distance';
  const radius = Number(q.radius);
  // rankby=distance takes no radius but needs a type; otherwise a radius is required.
  if (!origin || (byDistance ? q.radius !== undefined || !q.types : !(radius > 0 && radius <= 50000))) {
    return {status: 'INVALID_REQUEST', results: []};
  }
  const types = q.types ? q.types.split('|') : null;
  const list = places
    .filter(p => !types || p.types.some(t => types.includes(t)))
    .map(p => ({p, d: metres(origin, p.location)}))
    .filter(x => byDistance || x.d <= radius)
    .sort((a, b) => byDistance ? a.d - b.d : (b.p.rating || 0) * Math.log(b.p.user_ratings_total) - (a.p.rating || 0) * Math.log(a.p.user_ratings_total))
    .map(x => x.p);
  return page(list, 'ZERO_RESULTS');
}

function predictions(q, describe) {
  if (!q.input) return {status: 'INVALID_REQUEST', predictions: []};
  const input = q.input.toLowerCase();
  const seen = new Set();
  const list = places.map(p => ({place_id: p.place_id, description: describe(p)}))
    .filter(x => x.description.toLowerCase().includes(input) && !seen.has(x.description) && seen.add(x.description));
  return {status: list.length ? 'OK' : 'ZERO_RESULTS', predictions: list.slice(0, 5)};
}

function details(q) {
  const p = places.find(x => x.place_id === q.placeid);
  if (!p) return {status: q.placeid ? 'NOT_FOUND' : 'INVALID_REQUEST'};
  const result = Object.assign(summary(p), {international_phone_number: p.phone,
    formatted_phone_number: p.phone.replace(/^\+972 /, '0'), formatted_address: p.vicinity, website: p.website,
    opening_hours: openingHours(p, new Date()), reviews: p.reviews});
  return {status: 'OK', result};
}

function distanceMatrix(q) {
  const origin = parseLatLng(q.origins);
  const destinations = String(q.destinations || '').split('|').filter(s => s !== '').map(parseLatLng);
  if (!origin || !destinations.length || destinations.includes(null)) return {status: 'INVALID_REQUEST', rows: []};
  return {status: 'OK', rows: [{elements: destinations.map(d => {
    const m = metres(origin, d);
    return {status: 'OK', distance: {text: distanceText(m, q.units), value: Math.round(m)}};
  })}]};
}

const routes = {
  '/maps/api/place/nearbysearch/json': nearby,
  '/maps/api/place/autocomplete/json': q => predictions(q, p => p.vicinity),
  '/maps/api/place/queryautocomplete/json': q => predictions(q, p => p.name + ', ' + p.vicinity),
  '/maps/api/place/details/json': details,
  '/maps/api/distancematrix/json': distanceMatrix,
};

http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  const route = routes[url.pathname];
  const body = route ? route(Object.fromEntries(url.searchParams)) : {status: 'NOT_FOUND'};
  res.writeHead(route ? 200 : 404, {'Content-Type': 'application/json'});
  res.end(JSON.stringify(body));
}).listen(Number(process.argv[2]) || 8765, '127.0.0.1');
